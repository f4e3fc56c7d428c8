// node.ComposeNodeFactory is a readable name of androidx.compose.ui.node.ComposeUiNode.Companion (the node constructor and setters, `companion` the real companion): v0.j_2's, which hand on to the real ones.
package node;

public final class ComposeNodeFactory {
    private ComposeNodeFactory() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final v0.i_2 Constructor = v0.j_2.b;
    public static final v0.h_2 SetModifier = v0.j_2.d;
    public static final v0.h_2 SetLocalMap = v0.j_2.e;
    public static final v0.h_2 SetMeasurePolicy = v0.j_2.f;
    public static final v0.h_2 SetKeyHash = v0.j_2.g;
}
