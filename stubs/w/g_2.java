// w.g_2 stands for androidx.compose.foundation.lazy.LazyListScope (a: items(count, key, contentType, itemContent)): it is the real interface.
package w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

@SuppressWarnings("unchecked")
public interface g_2 extends androidx.compose.foundation.lazy.LazyListScope {
    /** items(count, key, contentType, itemContent) */
    default void a(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}
