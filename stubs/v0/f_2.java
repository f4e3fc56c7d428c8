// v0.f_2 stands for androidx.compose.ui.node.DelegatableNodeKt (with DrawModifierNodeKt, LayoutModifierNodeKt): v the node's layout node as its density is read (u: requireDensity, as Q0.b_2), n invalidateDraw, o invalidateMeasurement; the library does the work.
package v0;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class f_2 {
    private f_2() {
    }

    /** requireLayoutNode(node), of which the callers read the density (u). */
    public static LayoutNodeView v(DelegatableNode node) {
        return new LayoutNodeView(Q0.b_2.Companion.of(DelegatableNodeKt.requireDensity(node)));
    }

    /** invalidateDraw(node). */
    public static void n(androidx.compose.ui.node.DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }

    /** invalidateMeasurement(node). */
    public static void o(androidx.compose.ui.node.LayoutModifierNode node) {
        androidx.compose.ui.node.LayoutModifierNodeKt.invalidateMeasurement(node);
    }

    /** The layout node as far as it is read: u its density. */
    public static final class LayoutNodeView {
        public final Q0.b_2 u;

        public LayoutNodeView(Q0.b_2 density) {
            this.u = density;
        }
    }
}
