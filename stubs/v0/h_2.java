// v0.h_2 stands for a node setter of androidx.compose.ui.node.ComposeUiNode.Companion (ComposeUiNode.(T) -> Unit): it hands on to the real setter (a W.o_2 modifier or measure policy wrapper as the real one). It is also a node.NodeSetter, node.ComposeLambdaBlock and node.NodeUpdater, the readable names.
package v0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h_2 implements Function2<Object, Object, Object>, node.ComposeLambdaBlock, node.NodeUpdater, node.NodeSetter {
    private final Function2 real;

    h_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (value instanceof W.o_2) {
            value = ((W.o_2) value).real();
        } else if (value instanceof t0.H_2) {
            value = ((t0.H_2) value).getReal();
        } else if (value instanceof v.s_2) {
            value = ((v.s_2) value).getReal();
        } else if (value instanceof v.Y_2) {
            value = ((v.Y_2) value).getReal();
        }
        return real.invoke(node, value);
    }
}
