// ui.ComposedModifier is a readable name of Compose UI's ComposedModifierKt (`materialize` = materializeModifier(composer, modifier)); W.a_2.c does the work.
package ui;

public final class ComposedModifier {
    private ComposedModifier() {
    }

    public static W.o_2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return W.a_2.c(composer, modifier);
    }
}
