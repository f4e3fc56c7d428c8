/*
 * Detects vertical drag gestures and sends each drag delta and the drag end to handlers built from
 * session.
 */
package velrivio

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.TripStateCollector(session: TripSession) {
    detectVerticalDragGestures(onDragEnd = TripStateSource(session, null), onVerticalDrag = TripStateReceiver(session, 2))
}
