// Readable twins of Compose's pointer input for app/map (StateCollector, LoadingStateWatcher, MapStateCollector): SessionFlow = a view of an AwaitPointerEventScope whose collectSnapshot is its awaitPointerEvent, SessionPhase = PointerEventPass, SessionSnapshot = K.o0_2 (MutableState), TripSession.observeState = PointerInputScope.awaitPointerEventScope with its scope as a SessionFlow (AppComposables.runWithContext is in src/main/java/app/map/GestureNames.kt: AppComposables is not in the build yet).
package app.map

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import app.trip.map.TripSession
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias SessionPhase = PointerEventPass

/** The MutableState that ResultMapper's case 4 writes (it casts to K.o0_2). */
typealias SessionSnapshot = K.o0_2

/**
 * The pointer event scope of a pointer input block (TripSession.observeState hands it out) as a
 * plain receiver: AwaitPointerEventScope restricts suspension to its own members, so the
 * app's suspend functions that read events take this view, and each read runs as a call of the
 * scope's own awaitPointerEvent in the same coroutine.
 */
class SessionFlow(val scope: AwaitPointerEventScope) {
    /** The next pointer event of [pass] (AwaitPointerEventScope.awaitPointerEvent). */
    suspend fun collectSnapshot(pass: SessionPhase = PointerEventPass.Main): PointerEvent {
        val read: suspend AwaitPointerEventScope.() -> PointerEvent = { awaitPointerEvent(pass) }
        return suspendCoroutineUninterceptedOrReturn { continuation -> read.startCoroutineUninterceptedOrReturn(scope, continuation) }
    }
}

/** Runs [block] in the scope's pointer event scope (PointerInputScope.awaitPointerEventScope), seen as a SessionFlow. */
suspend fun <R> TripSession.observeState(block: suspend SessionFlow.() -> R): R {
    val body: suspend (AwaitPointerEventScope) -> R = { scope -> SessionFlow(scope).block() }
    return awaitPointerEventScope(body)
}
