// v.i_2 stands for androidx.compose.foundation.layout.Arrangement (a Start, b Top, c Center, g spacedBy(space)).
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object i_2 {
    @JvmField
    val a: J_2 = J_2.of(Arrangement.Start)

    @JvmField
    val b: c_2 = c_2.of(Arrangement.Top)

    @JvmField
    val c: f_2 = f_2.of(Arrangement.Center)

    /** spacedBy(space), the space in dp. */
    @JvmStatic
    fun g(space: Float): f_2 = f_2.of(Arrangement.spacedBy(Dp(space)))
}
