// v0.j_2 stands for androidx.compose.ui.node.ComposeUiNode.Companion (b / a(): Constructor, d / d(): SetModifier, e / e(): SetResolvedCompositionLocals, f / c(): SetMeasurePolicy, g / b(): SetCompositeKeyHash).
package v0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final i_2 b = new i_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 g = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    j_2() {
    }

    public static i_2 a() {
        return b;
    }

    public static h_2 c() {
        return f;
    }

    /** SetCompositeKeyHash (the Companion's getters in name order: a Constructor, b SetCompositeKeyHash, c SetMeasurePolicy, d SetModifier, e SetResolvedCompositionLocals) */
    public static h_2 b() {
        return g;
    }

    /** SetModifier */
    public static h_2 d() {
        return d;
    }

    /** SetResolvedCompositionLocals */
    public static h_2 e() {
        return e;
    }
}
