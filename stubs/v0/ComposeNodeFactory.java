// v0.ComposeNodeFactory is a readable name of v0.k_2 (ComposeUiNode; Companion: its companion, v0.j_2).
package v0;

public final class ComposeNodeFactory {
    public static final j_2 Companion = k_2.c;

    private ComposeNodeFactory() {
    }
}
