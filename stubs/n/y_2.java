// n.y_2 stands for androidx.collection.MutableObjectList as the compiled code reads it: a content, b size (written directly, so the list is its own two fields); c add.
package n;

public final class y_2 {
    /** content */
    public Object[] a;
    /** size */
    public int b;

    public y_2() {
        this.a = new Object[16];
    }

    /** add(element) */
    public boolean c(Object element) {
        if (b == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[b++] = element;
        return true;
    }
}
