// i0.a_2 stands for androidx.compose.ui.graphics.painter.BitmapPainter (made from an image and its packed IntSize; g: the FilterQuality value), drawing through the real drawImage.
package i0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class a_2(private val image: ImageBitmap, private val srcSize: Long) : Painter() {
    /** FilterQuality: 0 None, 1 Low, 2 Medium, 3 High */
    @JvmField
    var g: Int = 1

    private val srcIntSize: IntSize get() = IntSize((srcSize shr 32).toInt(), srcSize.toInt())

    override val intrinsicSize: Size
        get() = Size(srcIntSize.width.toFloat(), srcIntSize.height.toFloat())

    override fun DrawScope.onDraw() {
        drawImage(
            image, IntOffset.Zero, srcIntSize,
            dstSize = IntSize(this.size.width.roundToInt(), this.size.height.roundToInt()),
            filterQuality = when (g) {
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            },
        )
    }
}
