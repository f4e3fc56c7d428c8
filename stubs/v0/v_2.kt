// v0.v_2 stands for androidx.compose.ui.node.LayoutAwareModifierNode: onRemeasured(size) hands the size, packed (width high, height low), to the shortened C.
package v0

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface v_2 : LayoutAwareModifierNode {
    /** onRemeasured */
    fun C(size: Long)

    override fun onRemeasured(size: IntSize) = C((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))
}
