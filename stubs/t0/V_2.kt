// t0.V_2 stands for androidx.compose.ui.layout.LayoutCoordinatesKt: e findRootCoordinates (as v0.a0_2); the library does the work.
package t0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

object V_2 {
    /** findRootCoordinates() */
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): v0.a0_2 = v0.a0_2.of(v0.a0_2.unwrap(coordinates).findRootCoordinates())!!
}
