// ui.ComposedModifiers is a readable name of Compose UI's ComposedModifierKt (`materialize` = materializeModifier(composer, modifier), typed as the node's modifier ui.LayoutNode); W.a_2.c does the work.
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static LayoutNode materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return LayoutNode.of(W.a_2.c(composer, modifier));
    }
}
