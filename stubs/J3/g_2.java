// J3.g_2 stands for the iterator a Kotlin for-loop over a collection compiles to (new J3.g_2(collection, kind); the kind picks the merged class's variant, each iterating the collection in order): it hands on to the collection's own iterator.
package J3;

import java.util.Iterator;

public final class g_2 implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    private final Iterator<?> real;

    public g_2(Iterable<?> collection, int kind) {
        this.real = collection.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
