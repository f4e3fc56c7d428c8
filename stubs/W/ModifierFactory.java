// W.ModifierFactory is a readable name of W.a_2 (ComposedModifierKt): materialize = materializeModifier(composer, modifier), W.a_2.c.
package W;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static o_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return a_2.c(composer, modifier);
    }
}
