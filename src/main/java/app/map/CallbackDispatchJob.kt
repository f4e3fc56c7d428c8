package app.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

/** When there are items, waits for the next frame and then runs the current callback. */
suspend fun CallbackDispatchJob(
    callbackState: MutableState<(() -> Unit)?>,
    itemsState: MutableState<out List<*>>,
) {
    val items = itemsState.value
    if (items.isEmpty()) return
    // The callback is read after the frame, so a callback replaced while waiting is the one
    // invoked.
    withFrameNanos { }
    val cb = callbackState.value
    cb?.invoke()
}
