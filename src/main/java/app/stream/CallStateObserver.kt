package app.stream

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.AppComposables

/**
 * Runs the stylus gesture handler on the given pointer input scope.
 */
suspend fun observePeerEvents(ctx: ScopePeerJoinMap, scope: PointerInputScope) {
    // Each run handles a single gesture and then returns.
    AppComposables.runWithContext(scope) {
        peerJoinsInterruptCollector(ctx)
    }
}
