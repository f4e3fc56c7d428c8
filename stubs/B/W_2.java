// B.W_2 stands for a compiled lambda of foundation's LazyDsl items(list, key) (kind 6: the key of the item at an index is key(list[index])); the key function given does the work.
package B;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class W_2 implements Function1<Object, Object> {
    public final Function1 key;
    public final int kind;
    public final List items;

    public W_2(Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
