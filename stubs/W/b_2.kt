// W.b_2 stands for androidx.compose.ui.Alignment.Companion (d TopStart, g CenterStart, h Center, i CenterEnd, k BottomCenter, m Top, n CenterVertically, p Start, q CenterHorizontally, r End).
package W

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val d: g_2 = g_2.of(Alignment.TopStart)
    @JvmField val g: g_2 = g_2.of(Alignment.CenterStart)
    @JvmField val h: g_2 = g_2.of(Alignment.Center)
    @JvmField val i: g_2 = g_2.of(Alignment.CenterEnd)
    @JvmField val k: g_2 = g_2.of(Alignment.BottomCenter)
    @JvmField val m: f_2 = f_2.of(Alignment.Top)
    @JvmField val n: f_2 = f_2.of(Alignment.CenterVertically)
    @JvmField val p: e_2 = e_2.of(Alignment.Start)
    @JvmField val q: e_2 = e_2.of(Alignment.CenterHorizontally)
    @JvmField val r: e_2 = e_2.of(Alignment.End)
}
