// semantics.Roles gives Java callers a semantics Role by its value (Role is a value class Java cannot construct: `of(0)` = Role.Button ... 6 = DropdownList), boxed: the real Role.
package semantics

import androidx.compose.ui.semantics.Role

object Roles {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }
}
