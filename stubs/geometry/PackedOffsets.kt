// geometry.PackedOffsets stands for Compose's Offset read from its packed long (Offset.x, Offset.y); androidx.compose.ui.util's unpackFloat1/unpackFloat2 do the work.
package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object PackedOffsets {
    @JvmStatic fun x(packed: Long): Float = unpackFloat1(packed)

    @JvmStatic fun y(packed: Long): Float = unpackFloat2(packed)
}
