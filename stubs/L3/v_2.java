// L3.v_2 stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (c its element names, g = getElementDescriptor), read from a real descriptor.
package L3;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class v_2 {
    public final String[] c;
    private final SerialDescriptor real;

    public v_2(SerialDescriptor real) {
        this.real = real;
        int n = real.getElementsCount();
        this.c = new String[n];
        for (int i = 0; i < n; i++) {
            c[i] = real.getElementName(i);
        }
    }

    public J3.e_2 g(int index) {
        return J3.DescriptorView.of(real.getElementDescriptor(index));
    }
}
