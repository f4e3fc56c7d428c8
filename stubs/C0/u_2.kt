// C0.u_2 stands for androidx.compose.ui.semantics.SemanticsPropertyKey (a(receiver, value) = setValue): it sets the real key on the receiver.
package C0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class u_2<T>(@JvmField val real: SemanticsPropertyKey<T>) {
    /** receiver[key] = value (SemanticsPropertyKey.setValue) */
    fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(real, value)
}
