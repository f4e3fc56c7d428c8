// ui.EmptyModifier is a readable name of androidx.compose.ui.Modifier.Companion (`INSTANCE`, the empty modifier): a W.o_2; W.l_2.a (through W.Modifier.Companion) is it.
package ui;

public interface EmptyModifier extends W.o_2 {
    EmptyModifier INSTANCE = W.l_2.a;
}
