/*
 * Recognises a stylus or eraser drag and, once it qualifies, claims all further events of that
 * pointer. After the first down, it waits for the pointer to move beyond the touch slop. It gives
 * up if the pointer lifts, is consumed elsewhere, or reaches the long-press timeout first. The
 * ctx.enabled() check runs only after the slop is crossed.
 */
package app.stream

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/**
 * Handles one stylus or eraser gesture: once the pointer moves past the slop before the
 * timeout and [ScopePeerJoinMap.enabled] allows it, the rest of the pointer's events are consumed.
 */
suspend fun AwaitPointerEventScope.peerJoinsInterruptCollector(ctx: ScopePeerJoinMap) {
    val current = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    if (current.type != PointerType.Stylus && current.type != PointerType.Eraser) return
    val isInBounds = current.position.x >= 0f
            && current.position.x < size.width
            && current.position.y >= 0f
            && current.position.y < size.height

    // Initial pass lets this handler see events before child handlers. Otherwise it waits for the
    // Main pass.
    val filter = if (ctx.busy || isInBounds) PointerEventPass.Initial else PointerEventPass.Main
    var list = awaitPointerEvent(filter)
    var ourItem: PointerInputChange

    while (true) {
        // A missing, lifted or already-consumed change for the tracked pointer ends the gesture
        // unclaimed.
        ourItem = list.changes.firstOrNull {
            !it.isConsumed && it.id == current.id && it.pressed
        } ?: return
        val ageMs = ourItem.uptimeMillis - current.uptimeMillis
        // Age is measured from the down event. For example, with a 500 ms timeout, a change 600 ms
        // after down returns even if it moved.
        if (ageMs >= viewConfiguration.longPressTimeoutMillis) return
        val dist = (ourItem.position - current.position).getDistance()
        if (dist > viewConfiguration.touchSlop) break
        list = awaitPointerEvent(filter)
    }

    // When disabled, the slop-crossing change stays unconsumed for other handlers.
    if (!ctx.enabled()) return
    ourItem.consume()
    // From here, every change of this pointer is consumed on the Initial pass until it lifts or is
    // consumed first.
    while (true) {
        list = awaitPointerEvent(PointerEventPass.Initial)
        ourItem = list.changes.firstOrNull {
            !it.isConsumed && it.id == current.id && it.pressed
        } ?: return
        ourItem.consume()
    }
}
