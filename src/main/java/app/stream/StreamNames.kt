package app.stream

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.AppComposables

/** observePeerEvents' name for awaitPointerEventScope: [block] runs once in [scope]'s pointer event scope. */
internal suspend fun <R> AppComposables.Companion.runWithContext(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> R): R =
    scope.awaitPointerEventScope(block)
