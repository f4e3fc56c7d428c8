// ui.Alignments is a readable name of androidx.compose.ui.Alignment.Companion (the alignments the offer screens use); W.b_2 holds the real ones.
package ui

object Alignments {
    @JvmField val TopStart: W.g_2 = W.b_2.d
    @JvmField val Top: W.f_2 = W.b_2.m
    @JvmField val CenterVertically: W.f_2 = W.b_2.n
    @JvmField val Start: W.e_2 = W.b_2.p
}
