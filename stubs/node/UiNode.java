// node.UiNode stands for androidx.compose.ui.node.LayoutNode (its Companion's ZComparator: zIndex, then place order): COMPARATOR is the real one.
package node;

import androidx.compose.ui.node.LayoutNode;
import java.util.Comparator;

public final class UiNode {
    /** LayoutNode.ZComparator */
    public static final Comparator COMPARATOR = LayoutNode.Companion.getZComparator$ui_release();

    private UiNode() {
    }
}
