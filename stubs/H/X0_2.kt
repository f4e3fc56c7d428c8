// H.X0_2 stands for material3's ThumbNode (a layout Modifier.Node, abstract here): s its pressed flag, set by its interaction collector (app.sync.EventHandler kind 8), which then asks for a new measurement (v0.f_2.o).
package H

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode

abstract class X0_2 : Modifier.Node(), LayoutModifierNode {
    /** isPressed. */
    @JvmField var s: Boolean = false
}
