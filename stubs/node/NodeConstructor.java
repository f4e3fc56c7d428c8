// node.NodeConstructor is a readable name of the node factory type of ComposeUiNode.Constructor (() -> ComposeUiNode): the Kotlin function; v0.i_2 (the real factory handed on) is one.
package node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
