// J0.k_2 stands for androidx.compose.ui.text.font.FontWeight's companion weights (e Light, f Normal, g Medium, h SemiBold, i Bold): the real FontWeights.
package J0

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField
    val e: FontWeight = FontWeight.Light

    @JvmField
    val f: FontWeight = FontWeight.Normal

    @JvmField
    val g: FontWeight = FontWeight.Medium

    @JvmField
    val h: FontWeight = FontWeight.SemiBold

    @JvmField
    val i: FontWeight = FontWeight.Bold
}
