// node.NodeSetters is a readable name of androidx.compose.ui.node.ComposeUiNode.Companion's node constructor and setters (v0.j_2 holds the real ones): CONSTRUCTOR, SET_MEASURE_POLICY, SET_LOCALS (resolved composition locals), SET_KEY_HASH (composite key hash), SET_MODIFIER.
package node;

public final class NodeSetters {
    private NodeSetters() {
    }

    public static final NodeConstructor CONSTRUCTOR = v0.j_2.b;
    public static final NodeSetter SET_MEASURE_POLICY = v0.j_2.f;
    public static final NodeSetter SET_LOCALS = v0.j_2.e;
    public static final NodeSetter SET_KEY_HASH = v0.j_2.g;
    public static final NodeSetter SET_MODIFIER = v0.j_2.d;
}
