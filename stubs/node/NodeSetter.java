// node.NodeSetter is a readable name of a ComposeUiNode.Companion node setter (ComposeUiNode.(T) -> Unit): v0.h_2, which hands on to the real setter, is one.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
