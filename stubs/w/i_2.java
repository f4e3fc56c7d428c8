// w.i_2 stands for the content lambda of LazyLayout's SkippableItem: the item provider's Item(index, key), run inside the saveable state holder.
package w;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2<Object, Object, Object> {
    private final int index;
    private final Object key;
    private final LazyLayoutItemProvider provider;

    public i_2(int index, Object key, LazyLayoutItemProvider provider) {
        this.index = index;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            provider.Item(index, key, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
