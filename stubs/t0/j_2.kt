// t0.j_2 stands for androidx.compose.ui.layout.ContentScale.Companion (a Crop, b Fit, in the companion's declaration order): the real scales, as t0.i_2.
package t0

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField
    val a: i_2 = i_2.Handed(ContentScale.Crop)

    @JvmField
    val b: i_2 = i_2.Handed(ContentScale.Fit)
}
