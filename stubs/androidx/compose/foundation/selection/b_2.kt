// androidx.compose.foundation.selection.b_2 stands for foundation's ToggleableKt (c: toggleable(value, role, onValueChange)), handed to the real modifier.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    /** toggleable(value, enabled = true, role, onValueChange); the role is a Role or the Java's C0.g_2. */
    @JvmStatic
    fun c(modifier: Modifier, value: Boolean, role: Any?, onValueChange: (Boolean) -> Any?): W.o_2 =
        W.o_2.of(
            W.o_2.unwrap(modifier).toggleable(
                value = value,
                role = role?.let { if (it is C0.g_2) it.real else it as Role },
                onValueChange = { onValueChange(it) },
            )
        )
}
