// node.UiNode stands for androidx.compose.ui.node.LayoutNode (its Companion's ZComparator: zIndex, then place order): COMPARATOR is the real one; Companion is ComposeUiNode.Companion, as the node set-up of the screens reads it.
package node;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;

public final class UiNode {
    /** LayoutNode.ZComparator */
    public static final Comparator COMPARATOR = LayoutNode.Companion.getZComparator$ui_release();
    /** ComposeUiNode.Companion, which the node set-up reads first (its constructor and setters: node.UiNodeSetters) */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNode() {
    }
}
