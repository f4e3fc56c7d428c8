// ui.ModifierMaterializer is a readable name of androidx.compose.ui.ComposedModifierKt (materialize = materializeModifier(composer, modifier), W.a_2.c): the real modifier.
package ui;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static W.o_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return W.a_2.c(composer, modifier);
    }
}
