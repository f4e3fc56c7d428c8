// node.ComposeLambdaBlock is a readable name of a node setter of ComposeUiNode.Companion (ComposeUiNode.(T) -> Unit): the Kotlin function; v0.h_2 (the real setter handed on) is one.
package node;

public interface ComposeLambdaBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
