// C0.SelectableModifiers is a readable name of C0.l_2 (SemanticsModifierKt: selectable = semantics(modifier, mergeDescendants, properties)): the real semantics modifier.
package C0;

public final class SelectableModifiers {
    private SelectableModifiers() {
    }

    @SuppressWarnings("unchecked")
    public static W.o_2 selectable(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return l_2.a(modifier, mergeDescendants, properties);
    }
}
