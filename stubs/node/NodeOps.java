// node.NodeOps is a readable name of androidx.compose.ui.node.ComposeUiNode.Companion (the node constructor and setters): the members are v0.j_2's, which hand on to the real ones.
package node;

public final class NodeOps {
    private NodeOps() {
    }

    public static final v0.i_2 Constructor = v0.j_2.b;
    public static final v0.h_2 SetModifier = v0.j_2.d;
    public static final v0.h_2 SetLocals = v0.j_2.e;
    public static final v0.h_2 SetMeasurePolicy = v0.j_2.f;
    public static final v0.h_2 SetKeyHash = v0.j_2.g;

    public static v0.i_2 constructorRef() {
        return Constructor;
    }

    public static v0.h_2 modifierSetter() {
        return SetModifier;
    }

    public static v0.h_2 localsSetter() {
        return SetLocals;
    }

    public static v0.h_2 measurePolicySetter() {
        return SetMeasurePolicy;
    }

    public static v0.h_2 keyHashSetter() {
        return SetKeyHash;
    }
}
