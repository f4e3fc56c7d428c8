// h3.b_2 stands for kotlin.enums.EnumEntries (a sealed Kotlin interface, so not implementable): a read-only List handing on to the real entries it holds.
package h3;

import java.util.AbstractList;
import java.util.List;

public final class b_2 extends AbstractList<Object> {
    public final List<?> real;

    public b_2(kotlin.enums.EnumEntries<?> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
