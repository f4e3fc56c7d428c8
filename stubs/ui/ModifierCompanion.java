// ui.ModifierCompanion is a readable name of androidx.compose.ui.Modifier.Companion (INSTANCE, the empty modifier): W.l_2.a, whose real modifier is Modifier.Companion, is the one.
package ui;

public interface ModifierCompanion extends W.o_2 {
    ModifierCompanion INSTANCE = W.l_2.a;
}
