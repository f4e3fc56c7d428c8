// app.compat.CallContinuation stands for androidx.compose.ui.scrollcapture.RelativeScroller (internal in the library): scrolls by deltas through the scroll function given and keeps the amount scrolled; measure is its suspending scrollBy.
package app.compat

class CallContinuation(val viewportSize: Int, private val scrollBy: suspend (Float) -> Float) {
    /** The amount scrolled so far. */
    var scrollAmount = 0f
        private set

    /** scrollBy(delta): the content scrolls and the amount it consumed is added. */
    suspend fun measure(delta: Float) {
        scrollAmount += scrollBy(delta)
    }
}
