// semantics.SemanticsNodeRef stands for androidx.compose.ui.semantics.SemanticsNode as the scroll-capture search reads it (unmerged children, config, the coordinator its bounds come from); the real node answers.
package semantics;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;

public final class SemanticsNodeRef {
    public final SemanticsNode node;

    public SemanticsNodeRef(SemanticsNode node) {
        this.node = node;
    }

    /** The unmerged children, with or without replaced semantics and fake nodes. */
    public List<SemanticsNodeRef> children(boolean includeReplacedSemantics, boolean includeFakeNodes) {
        List<SemanticsNode> nodes = node.unmergedChildren$ui_release(includeReplacedSemantics, includeFakeNodes);
        List<SemanticsNodeRef> result = new ArrayList<>(nodes.size());
        for (SemanticsNode child : nodes) {
            result.add(new SemanticsNodeRef(child));
        }
        return result;
    }

    public SemanticsConfig getConfig() {
        return new SemanticsConfig(node.getConfig());
    }

    /** The coordinator the node's bounds are measured from, or null when it is not placed. */
    public LayoutCoordinates findCoordinator() {
        return node.findCoordinatorToGetBounds$ui_release();
    }
}
