package velrivio

import androidx.compose.ui.input.pointer.PointerInputChange

// The handlers TripStateCollector gives the vertical drag detector, written from that call.

/** The drag's end: the session is no longer dragging, then [onStopped] (if any) runs. */
internal class TripStateSource(private val session: TripSession, private val onStopped: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        session.isDragging.value = false
        onStopped?.invoke()
    }
}

/** The drag's deltas (the one kind given, 2: vertical): each change is consumed and its delta goes to the session's drag scope. */
internal class TripStateReceiver(private val session: TripSession, @Suppress("unused") private val kind: Int) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        change.consume()
        session.dragScope.dragBy(delta)
    }
}
