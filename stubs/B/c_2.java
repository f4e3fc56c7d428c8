// B.c_2 stands for a compiled lambda of foundation's LazyDsl items(list) (kind 7: the content type of the item at an index, the default contentType { null }).
package B;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class c_2 implements Function1<Object, Object> {
    public final List items;
    public final int kind;

    public c_2(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    /** items' default content type: null for every item. */
    @Override
    public Object invoke(Object index) {
        return null;
    }
}
