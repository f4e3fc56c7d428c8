package misc

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import app.util.effectivePort
import app.util.parseUriOrNull
import java.net.URI
import kotlin.math.roundToInt

/** Small helpers app/ui calls, each handed on to the library or to app.util. */
object Misc {
    /** Modifier.clipToBounds() */
    @JvmStatic
    fun clipToBounds(modifier: Modifier): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).clipToBounds())

    /** Modifier.clip(shape) */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).clip(shape))

    /** IntSize(width, height) as its packed Long */
    @JvmStatic
    fun intSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Float.roundToInt() */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** app.util.parseUriOrNull */
    @JvmStatic
    fun parseUri(raw: String): URI? = parseUriOrNull(raw)

    /** app.util.effectivePort */
    @JvmStatic
    fun portOf(uri: URI): Int = effectivePort(uri)
}
