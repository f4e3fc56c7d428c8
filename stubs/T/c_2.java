// T.c_2 stands for androidx.compose.runtime.saveable.SaveableStateHolder (c: SaveableStateProvider(key, content)): the real interface.
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.jvm.functions.Function2;

public interface c_2 extends SaveableStateHolder {
    /** SaveableStateProvider(key, content) */
    @SuppressWarnings("unchecked")
    default void c(Object key, Function2 content, Composer composer, int changed) {
        SaveableStateProvider(key, content, composer, changed);
    }
}
