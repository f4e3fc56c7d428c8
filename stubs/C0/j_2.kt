// C0.j_2 stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver: the real interface; of() lets the real receiver reach code typed with this name.
package C0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface j_2 : SemanticsPropertyReceiver {
    /** A real receiver handed on as it is. */
    class Handed(@JvmField val real: SemanticsPropertyReceiver) : j_2 {
        override fun <T> set(key: SemanticsPropertyKey<T>, value: T) = real.set(key, value)
    }

    companion object {
        @JvmStatic
        fun of(receiver: SemanticsPropertyReceiver): j_2 = receiver as? j_2 ?: Handed(receiver)
    }
}
