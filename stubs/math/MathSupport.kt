// math.MathSupport stands for androidx.compose.ui.util's MathHelpers (lerp) and Compose's throwIllegalState helper; ui-util's lerp does the work.
package math

object MathSupport {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
