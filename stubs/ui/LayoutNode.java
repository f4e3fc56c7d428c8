// ui.LayoutNode is a readable name of the modifier a layout node is given (materializeModifier's result, what ComposedModifiers.materialize returns): a W.o_2 handing on to the real modifier.
package ui;

public interface LayoutNode extends W.o_2 {
    static LayoutNode of(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof LayoutNode ? (LayoutNode) modifier : new Materialized(W.o_2.unwrap(modifier));
    }

    final class Materialized extends W.o_2.Handed implements LayoutNode {
        Materialized(androidx.compose.ui.Modifier real) {
            super(real);
        }
    }
}
