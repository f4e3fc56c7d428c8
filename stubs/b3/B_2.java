// Stands for a kotlin.collections read-only list view (kotlin.collections.AbstractList); a() is its size. It is also a store.ItemStore (ItemListContent's name).
// kind 0: the given list reversed (asReversed's ReversedListReadOnly: item 0 its last); any other kind: the list in order.
package b3;

import java.util.List;

public final class B_2 extends kotlin.collections.AbstractList implements store.ItemStore {
    public final List source;
    public final int kind;

    public B_2(List source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public int a() {
        return getSize();
    }

    @Override
    public int getSize() {
        return source.size();
    }

    @Override
    public Object get(int index) {
        return source.get(kind == 0 ? source.size() - 1 - index : index);
    }
}
