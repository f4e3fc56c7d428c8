// J3.f_2 stands for kotlinx.serialization.descriptors.SerialDescriptorImpl (d its element names, e its element descriptors), read from a real descriptor.
package J3;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class f_2 {
    public final String[] d;
    public final e_2[] e;

    public f_2(SerialDescriptor real) {
        int n = real.getElementsCount();
        this.d = new String[n];
        this.e = new e_2[n];
        for (int i = 0; i < n; i++) {
            d[i] = real.getElementName(i);
            e[i] = DescriptorView.of(real.getElementDescriptor(i));
        }
    }
}
