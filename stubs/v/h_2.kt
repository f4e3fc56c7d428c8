// v.h_2 stands for the alignment lambda of Arrangement.spacedBy(space, alignment) (kind 2: Alignment.CenterVertically), handed to the real alignment.
package v

import androidx.compose.ui.Alignment

class h_2(private val kind: Int, private val arity: Int) {
    /** The vertical alignment the arrangement places its children by. */
    val vertical: Alignment.Vertical
        get() = when (kind) {
            1 -> Alignment.Top
            3 -> Alignment.Bottom
            else -> Alignment.CenterVertically
        }
}
