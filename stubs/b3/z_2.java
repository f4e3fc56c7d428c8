// Stands for kotlin.collections.IndexingIterator: e is the underlying iterator, next() pairs each value with its index.
package b3;

import java.util.Iterator;

public final class z_2 implements Iterator {
    public final Iterator e;
    public int index;

    public z_2(Iterator iterator) {
        this.e = iterator;
    }

    @Override
    public boolean hasNext() {
        return e.hasNext();
    }

    @Override
    public Object next() {
        int i = index++;
        if (i < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
        }
        return new x_2(i, e.next());
    }
}
