// G.x_2 stands for material-ripple's RippleNode (a Modifier.Node that draws; abstract as the real one is): the fields its interaction collector (app.sync.EventHandler kind 5) reads; J0 handles a press, the platform or common subclass draws.
package G

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class x_2(
    /** bounded. */
    @JvmField val u: Boolean,
    /** The ripple alphas. */
    @JvmField val r: () -> h_2,
) : Modifier.Node(), DrawModifierNode {
    /** The node has been measured (its size is known), so presses are handled at once. */
    @JvmField var y: Boolean = false

    /** Presses that came before the size was known; handled once it is. */
    @JvmField val z = PendingPresses()

    /** The state layer, made on the first interaction that is not a press. */
    @JvmField var v: E_2? = null

    /** handlePressInteraction: a Press adds a ripple, a Release or Cancel removes its press's. */
    abstract fun J0(interaction: PressInteraction)

    class PendingPresses {
        private val presses = ArrayList<PressInteraction>()

        /** Keeps [interaction] until the node has its size. */
        fun a(interaction: PressInteraction) {
            presses.add(interaction)
        }
    }
}
