// v0.ComposeNodeKt is a readable name of ComposeUiNode.Companion's members (as v0.j_2): constructor, setMeasurePolicy, setLocalMap (SetResolvedCompositionLocals), setKeyHash (SetCompositeKeyHash), setModifier; the real ones do the work.
package v0;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeKt {
    public static final ComposeNodeCreator constructor = new ComposeNodeCreator(ComposeUiNode.Companion.getConstructor());
    public static final ComposeLambdaBlock setMeasurePolicy = new ComposeLambdaBlock(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeLambdaBlock setLocalMap = new ComposeLambdaBlock(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeLambdaBlock setKeyHash = new ComposeLambdaBlock(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeLambdaBlock setModifier = new ComposeLambdaBlock(ComposeUiNode.Companion.getSetModifier());

    private ComposeNodeKt() {
    }
}
