// node.UiNodeSetters is a readable name of androidx.compose.ui.node.ComposeUiNode.Companion (the node constructor and setters): the members are v0.j_2's, which hand on to the real ones.
package node;

public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeFactory Constructor = v0.j_2.b;
    public static final NodeSetter SetModifier = v0.j_2.d;
    public static final NodeSetter SetCompositionLocalMap = v0.j_2.e;
    public static final NodeSetter SetMeasurePolicy = v0.j_2.f;
    public static final NodeSetter SetCompositeKeyHash = v0.j_2.g;
}
