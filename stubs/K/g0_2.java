// K.g0_2 stands for androidx.compose.runtime.MutableLongState (`g` getLongValue, `h` setLongValue): it holds the real one.
package K;

import androidx.compose.runtime.MutableLongState;

public class g0_2 {
    public final MutableLongState real;

    public g0_2(MutableLongState real) {
        this.real = real;
    }

    public long g() {
        return real.getLongValue();
    }

    public void h(long value) {
        real.setLongValue(value);
    }
}
