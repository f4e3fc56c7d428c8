// v0.k_2 stands for androidx.compose.ui.node.ComposeUiNode (c: its Companion, v0.j_2).
package v0;

public final class k_2 {
    public static final j_2 c = new j_2();

    private k_2() {
    }
}
