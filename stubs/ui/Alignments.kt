// ui.Alignments is a readable name of androidx.compose.ui.Alignment.Companion (the alignments the offer screens use); W.b_2 holds the real ones.
package ui

object Alignments {
    @JvmField val TopStart: W.g_2 = W.b_2.d
    @JvmField val Top: W.f_2 = W.b_2.m
    @JvmField val CenterVertically: W.f_2 = W.b_2.n
    @JvmField val Start: W.e_2 = W.b_2.p
    @JvmField val centerVertically: W.f_2 = W.b_2.n
    @JvmField val start: W.e_2 = W.b_2.p
    @JvmField val centerHorizontally: W.e_2 = W.b_2.q
    @JvmField val CENTER_VERTICALLY: W.f_2 = W.b_2.n
}
