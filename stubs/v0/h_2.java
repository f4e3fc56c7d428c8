// v0.h_2 stands for a node setter of androidx.compose.ui.node.ComposeUiNode.Companion (ComposeUiNode.(T) -> Unit): it hands on to the real setter (a W.o_2 as its real modifier).
package v0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 implements Function2<Object, Object, Object> {
    private final Function2 real;

    h_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (value instanceof W.o_2) {
            value = ((W.o_2) value).real();
        }
        return real.invoke(node, value);
    }
}
