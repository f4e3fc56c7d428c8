// X3.l_2 stands for androidx.compose.ui.text.TextRangeKt: L TextRange(start, end) (packed, see E0.J_2); merged with it v0 androidx.core's WindowCompat.setDecorFitsSystemWindows.
package X3

import androidx.compose.ui.text.TextRange

object l_2 {
    @JvmStatic
    fun L(start: Int, end: Int): Long = E0.J_2.raw(TextRange(start, end))

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows) */
    @JvmStatic
    fun v0(window: android.view.Window, decorFitsSystemWindows: Boolean) =
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
