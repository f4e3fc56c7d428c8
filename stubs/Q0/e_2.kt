// Q0.e_2 stands for androidx.compose.ui.unit.Dp as its Float: a equals.
package Q0

import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}
