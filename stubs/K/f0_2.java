// K.f0_2 stands for androidx.compose.runtime.MutableIntState (`g` getIntValue, `h` setIntValue): it holds the real one.
package K;

import androidx.compose.runtime.MutableIntState;

public class f0_2 {
    public final MutableIntState real;

    public f0_2(MutableIntState real) {
        this.real = real;
    }

    public int g() {
        return real.getIntValue();
    }

    public void h(int value) {
        real.setIntValue(value);
    }
}
