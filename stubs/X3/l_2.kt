// X3.l_2 stands for androidx.compose.ui.text.TextRangeKt: L TextRange(start, end) (packed, see E0.J_2); merged with it v0 androidx.core's WindowCompat.setDecorFitsSystemWindows; y the app's list element that DispatchAction kind 1 redraws (not in the first commit, and no caller builds that kind: it draws its content).
package X3

import androidx.compose.ui.text.TextRange

object l_2 {
    @JvmStatic
    fun L(start: Int, end: Int): Long = E0.J_2.raw(TextRange(start, end))

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows) */
    @JvmStatic
    fun v0(window: android.view.Window, decorFitsSystemWindows: Boolean) =
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /** DispatchAction kind 1's element (items, onClick, content): its content, the one part the call shows. */
    @JvmStatic
    fun y(items: List<*>, onClick: Function0<*>, content: Function2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
