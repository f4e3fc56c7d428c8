// Stands for kotlin.collections.IndexingIterable (withIndex()): iterates x_2 values over the factory's iterator.
package b3;

import java.util.Iterator;

public final class y_2 implements Iterable {
    public final kotlin.jvm.functions.Function0 iteratorFactory;

    public y_2(kotlin.jvm.functions.Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new z_2((Iterator) iteratorFactory.invoke());
    }
}
