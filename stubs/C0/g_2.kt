// C0.g_2 stands for androidx.compose.ui.semantics.Role (new C0.g_2(value): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList): it holds the real role.
package C0

import androidx.compose.ui.semantics.Role

class g_2(value: Int) {
    val real: Role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }
}
