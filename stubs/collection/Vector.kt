// collection.Vector stands for androidx.compose.runtime.collection.MutableVector built on a starting array (that constructor is internal); the real MutableVector holds the items.
package collection

import androidx.compose.runtime.collection.MutableVector

class Vector<T>(initial: Array<T?>) {
    private val items: MutableVector<Any?> = MutableVector(initial.size)

    val size: Int get() = items.size

    fun addAll(index: Int, elements: List<T>): Boolean = items.addAll(index, elements)

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T = items.removeAt(index) as T
}
