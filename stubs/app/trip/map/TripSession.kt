// app.trip.map.TripSession stands for Compose's PointerInputScope (a readable twin; the typealias is the real interface), observeState for its awaitPointerEventScope with the scope as an app.map.SessionFlow.
package app.trip.map

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import app.map.SessionFlow

typealias TripSession = PointerInputScope

/** Runs [block] in the scope's pointer event scope (PointerInputScope.awaitPointerEventScope), seen as a SessionFlow. */
suspend fun <R> TripSession.observeState(block: suspend SessionFlow.() -> R): R {
    val body: suspend (AwaitPointerEventScope) -> R = { scope -> SessionFlow(scope).block() }
    return awaitPointerEventScope(body)
}
