// v0.o_2 stands for androidx.compose.ui.node.DrawModifierNode: draw(ContentDrawScope) hands the scope, as v0.F_2, to the shortened b.
package v0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface o_2 : DrawModifierNode {
    /** draw */
    fun b(drawScope: F_2)

    override fun ContentDrawScope.draw() = b(F_2.of(this))
}
