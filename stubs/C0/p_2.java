// C0.p_2 stands for androidx.compose.ui.semantics.SemanticsOwner (a: the unmerged root node, as semantics.SemanticsNodeRef); the real owner answers.
package C0;

import androidx.compose.ui.semantics.SemanticsOwner;
import semantics.SemanticsNodeRef;

public final class p_2 {
    public final SemanticsOwner real;

    public p_2(SemanticsOwner real) {
        this.real = real;
    }

    /** getUnmergedRootSemanticsNode() */
    public SemanticsNodeRef a() {
        return new SemanticsNodeRef(real.getUnmergedRootSemanticsNode());
    }
}
