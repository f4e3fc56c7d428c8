// Q0.b_2 stands for androidx.compose.ui.unit.Density: P toPx(Dp), R toPx(TextUnit), Z toSp(px), o fontScale.
package Q0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface b_2 : Density {
    fun P(dp: Float): Float = Dp(dp).toPx()

    fun R(textUnit: Long): Float = m_2.unit(textUnit).toPx()

    fun Z(px: Float): Long = m_2.raw(px.toSp())

    fun o(): Float = fontScale

    /** A real Density seen under the shortened name. */
    class Handed(val real: Density) : b_2, Density by real

    companion object {
        @JvmStatic
        fun of(density: Density): b_2 = density as? b_2 ?: Handed(density)
    }
}
