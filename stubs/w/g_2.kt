// w.g_2 stands for androidx.compose.foundation.lazy.LazyListScope (a: items(count, key, contentType, itemContent)): it is the real interface; of() lets the real scope a LazyColumn gives its content reach code typed with this name.
package w

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface g_2 : LazyListScope {
    /** items(count, key, contentType, itemContent) */
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
        items(
            count,
            key as ((Int) -> Any)?,
            contentType as (Int) -> Any?,
            itemContent as @Composable LazyItemScope.(Int) -> Unit,
        )

    class Handed(val real: LazyListScope) : g_2, LazyListScope by real

    companion object {
        @JvmStatic
        fun of(scope: LazyListScope): g_2 = scope as? g_2 ?: Handed(scope)
    }
}
