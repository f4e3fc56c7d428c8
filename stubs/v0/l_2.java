// v0.l_2 stands for androidx.compose.ui.node.CompositionLocalConsumerModifierNode: it is that interface.
package v0;

public interface l_2 extends androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
}
