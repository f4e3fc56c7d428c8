// M.d_2 stands for androidx.compose.runtime.collection.MutableVector (d content, f size, b add, k isEmpty, p sortWith); the real MutableVector does the work, d and f kept current after each call.
package M;

import androidx.compose.runtime.collection.MutableVector;
import java.util.Comparator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    public final MutableVector real;
    /** content */
    public Object[] d;
    /** size */
    public int f;

    public d_2(Object[] content) {
        this.real = new MutableVector(content, 0);
        sync();
    }

    private void sync() {
        d = real.getContent();
        f = real.getSize();
    }

    /** add(element) */
    public boolean b(Object element) {
        boolean added = real.add(element);
        sync();
        return added;
    }

    /** isEmpty() */
    public boolean k() {
        return real.getSize() == 0;
    }

    /** sortWith(comparator) */
    public void p(Comparator comparator) {
        real.sortWith(comparator);
        sync();
    }
}
