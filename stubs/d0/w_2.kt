// d0.w_2 stands for androidx.compose.ui.graphics.Color's companion (b Black, c White, f Transparent) as packed longs: the real colours' values.
package d0

import androidx.compose.ui.graphics.Color

object w_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
}
