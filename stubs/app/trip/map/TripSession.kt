// app.trip.map.TripSession stands for Compose's PointerInputScope (a readable twin; the typealias is the real interface); its observeState (awaitPointerEventScope) is in app/map/PointerNames.kt, where its caller is.
package app.trip.map

import androidx.compose.ui.input.pointer.PointerInputScope

typealias TripSession = PointerInputScope
