package app.trip

/** The pointer input scope a gesture handler runs in, under the name app/driver's observers give it. */
typealias TripSession = androidx.compose.ui.input.pointer.PointerInputScope
