// node.ComposeNodeKt is a readable name of androidx.compose.ui.node.ComposeUiNode.Companion's node constructor and setters as SupportCardContent names them: v0.j_2's, which hand on to the real ones.
package node;

public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    public static final v0.i_2 constructor = v0.j_2.b;
    public static final v0.h_2 setModifier = v0.j_2.d;
    public static final v0.h_2 setCompositionLocalMap = v0.j_2.e;
    public static final v0.h_2 setMeasurePolicy = v0.j_2.f;
    public static final v0.h_2 setCompositeKeyHash = v0.j_2.g;
}
