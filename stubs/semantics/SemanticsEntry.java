// semantics.SemanticsEntry stands for androidx.compose.ui.semantics.SemanticsNode as the accessibility sort reads it: info is its layoutNode, zIndex its id (the real node's).
package semantics;

import androidx.compose.ui.semantics.SemanticsNode;

public final class SemanticsEntry {
    /** The node's LayoutNode (compared with node.UiNode.COMPARATOR). */
    public final Object info;
    /** The node's id, the last tie-breaker. */
    public final int zIndex;

    public SemanticsEntry(SemanticsNode node) {
        this.info = node.getLayoutNode$ui_release();
        this.zIndex = node.getId();
    }
}
