// node.ComposeUiNode is a readable name of androidx.compose.ui.node.ComposeUiNode (`Companion`, the real companion; its members are node.ComposeNodeFactory's).
package node;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
