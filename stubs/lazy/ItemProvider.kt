// lazy.ItemProvider stands for Compose's LazyListItemProvider (internal) as findIndexByKey reads it: item count, keys, and the key-to-index map, all from a real LazyLayoutItemProvider.
@file:OptIn(ExperimentalFoundationApi::class)

package lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

class ItemProvider(private val provider: LazyLayoutItemProvider) {
    val itemCount: Int get() = provider.itemCount

    fun getKey(index: Int): Any = provider.getKey(index)

    val keyIndexMap: KeyIndexMap get() = KeyIndexMap(provider)

    /** The provider's key-to-index map (LazyLayoutKeyIndexMap). */
    class KeyIndexMap(private val provider: LazyLayoutItemProvider) {
        /** The index of [key], -1 for a key the provider does not hold. */
        fun getIndex(key: Any): Int = provider.getIndex(key)
    }
}
