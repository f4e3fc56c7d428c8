// app.layout.NodeAttachJob stands for the coroutine a material ripple node (FrameAwareNode) launches on attach: it collects the node's interactions; presses go to the node (buffered until it has a size), the others to its state layer (Backdrop).
package app.layout

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class NodeAttachJob(private val node: FrameAwareNode, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    /** Runs the collection in [scope] (the launched coroutine) with [continuation] as its completion. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { collect(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun collect(scope: CoroutineScope) {
        node.constraints.interactions.collect { interaction: Interaction ->
            if (interaction is PressInteraction) {
                val op = app.flows.n_2.of(interaction)
                // Until the node is measured (its first frame) presses wait in pendingOps.
                if (node.started) node.dispatchDrawOp(op) else node.pendingOps.c(op)
            } else {
                var layer = node.backdrop
                if (layer == null) {
                    layer = Backdrop(node.clipToBounds, NodeFields.rippleAlpha(node))
                    node.invalidateDraw()
                    node.backdrop = layer
                }
                layer.handleInteraction(interaction, scope)
            }
        }
    }
}
