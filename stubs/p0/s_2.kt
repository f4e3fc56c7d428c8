// p0.s_2 stands for androidx.compose.ui.input.pointer.PointerInputChange (d: pressed), read from the real change.
package p0

import androidx.compose.ui.input.pointer.PointerInputChange

class s_2(@JvmField val real: PointerInputChange) {
    @JvmField
    val d: Boolean = real.pressed
}
