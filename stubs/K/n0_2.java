// K.n0_2 stands for kotlin.jvm.internal.SpreadBuilder (d(spread) addSpread, b(element) add, field d the list): the callers read the list, which Kotlin's own keeps private, so it is a class of its own doing the same steps.
package K;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class n0_2 {
    public final ArrayList<Object> d;

    public n0_2(int size) {
        this.d = new ArrayList<>(size);
    }

    /** addSpread: the elements of an array, collection, iterable or iterator */
    public void d(Object container) {
        if (container == null) {
            return;
        }
        if (container instanceof Object[]) {
            Object[] array = (Object[]) container;
            if (array.length > 0) {
                d.ensureCapacity(d.size() + array.length);
                java.util.Collections.addAll(d, array);
            }
        } else if (container instanceof Collection) {
            d.addAll((Collection<?>) container);
        } else if (container instanceof Iterable) {
            for (Object element : (Iterable<?>) container) {
                d.add(element);
            }
        } else if (container instanceof Iterator) {
            Iterator<?> iterator = (Iterator<?>) container;
            while (iterator.hasNext()) {
                d.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + container.getClass());
        }
    }

    /** add(element) */
    public void b(Object element) {
        d.add(element);
    }
}
