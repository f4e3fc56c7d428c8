// w.g_2 stands for androidx.compose.foundation.lazy.LazyListScope (a: items(count, key, contentType, itemContent), the content called with the composer as K.p_2): it is the real interface; of() lets the real scope a LazyColumn gives its content reach code typed with this name.
package w

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer

interface g_2 : LazyListScope {
    /** items(count, key, contentType, itemContent) */
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
        // The item content (a composable lambda holding a compiled Java lambda, or the Java lambda) is called with the
        // composer as the shortened K.p_2 it casts to; a composable lambda is not cast to a function type (its arity
        // would not match), its own invoke is called.
        items(
            count,
            key as ((Int) -> Any)?,
            contentType as (Int) -> Any?,
        ) { index ->
            val composer = K.p_2.of(currentComposer)
            if (itemContent is ComposableLambda) itemContent.invoke(this, index, composer, 0)
            else (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, composer, 0)
        }
    }

    class Handed(val real: LazyListScope) : g_2, LazyListScope by real

    companion object {
        @JvmStatic
        fun of(scope: LazyListScope): g_2 = scope as? g_2 ?: Handed(scope)
    }
}
