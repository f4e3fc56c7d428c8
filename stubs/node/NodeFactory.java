// node.NodeFactory is a readable name of the node factory type (ComposeUiNode.Constructor, () -> ComposeUiNode): v0.i_2, which hands on to the real factory, is one.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
