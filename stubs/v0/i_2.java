// v0.i_2 stands for the node factory type of androidx.compose.ui.node.ComposeUiNode.Constructor (() -> ComposeUiNode): it hands on to the real factory. It is also a node.NodeFactory and node.NodeConstructor, the readable names.
package v0;

import kotlin.jvm.functions.Function0;

public class i_2 implements Function0<Object>, node.NodeConstructor, node.NodeFactory {
    private final Function0<?> real;

    i_2(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
