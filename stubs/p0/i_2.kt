// p0.i_2 stands for androidx.compose.ui.input.pointer.PointerEvent (a: its changes, each a p0.s_2), read from the real event.
package p0

import androidx.compose.ui.input.pointer.PointerEvent

class i_2(@JvmField val real: PointerEvent) {
    @JvmField
    val a: List<s_2> = real.changes.map { s_2(it) }
}
