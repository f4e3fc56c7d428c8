// app.pager.V_2 stands for foundation's awaitEachGesture loop lambda: in the pointer scope, while the context is active, run the gesture block, then wait until every pointer is up.
package app.pager

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

class V_2(
    private val context: CoroutineContext,
    private val block: (Any?, Any?) -> Any?,
    continuation: Any?,
) : p0.ScopeBlock {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: p0.B_2): Any? {
        val gesture = block as suspend (p0.B_2) -> Any?
        while (context.isActive) {
            try {
                gesture(scope)
                app.ui.AppComposables.awaitAllPointersUp(scope)
            } catch (e: CancellationException) {
                if (context.isActive) {
                    app.ui.AppComposables.awaitAllPointersUp(scope)
                } else {
                    throw e
                }
            }
        }
        return Unit
    }
}
