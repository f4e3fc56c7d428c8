// AppComposables.runWithContext, the name ObserverLauncher (and app/stream's CallStateObserver) give foundation's awaitEachGesture: an extension of AppComposables' companion, since AppComposables.kt stays as written; foundation does the work.
package app.map

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.AppComposables

/** Runs [block] for each gesture in turn, until the scope is cancelled (awaitEachGesture). */
suspend fun AppComposables.Companion.runWithContext(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
    scope.awaitEachGesture(block)
