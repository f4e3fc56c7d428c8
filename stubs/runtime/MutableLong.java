// runtime.MutableLong is a readable name of androidx.compose.runtime.MutableLongState: a K.g0_2 (the shortened name) that is also the real interface, every member handed to the real state it holds.
package runtime;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function1;

public class MutableLong extends K.g0_2 implements MutableLongState {
    public MutableLong(MutableLongState real) {
        super(real);
    }

    @Override
    public long getLongValue() {
        return real.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        real.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(long value) {
        real.setValue(value);
    }

    @Override
    public void setValue(Long value) {
        real.setValue(value);
    }

    @Override
    public Long component1() {
        return real.component1();
    }

    @Override
    public Function1<Long, kotlin.Unit> component2() {
        return real.component2();
    }
}
