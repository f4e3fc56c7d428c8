// T.k_2 stands for androidx.compose.runtime.saveable.SaveableStateRegistry (d: consumeRestored): the real registry handed on.
package T

import androidx.compose.runtime.saveable.SaveableStateRegistry

class k_2(@JvmField val real: SaveableStateRegistry) : SaveableStateRegistry by real {
    /** consumeRestored(key) */
    fun d(key: String): Any? = real.consumeRestored(key)

    override fun equals(other: Any?): Boolean = other is k_2 && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
