package velrivio

import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.TripStateCollector(session: TripSession) {
    // Source and receiver are both built around the same session.
    app.pager.Y0_2.d(this, null, TripStateSource(session, null), TripStateReceiver(session, 2))
}
