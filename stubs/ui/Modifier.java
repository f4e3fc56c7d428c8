// ui.Modifier is a readable name of androidx.compose.ui.Modifier (INSTANCE: Modifier.Companion, the empty modifier, W.l_2.a): the real interface; W.o_2 (every shortened modifier) is one.
package ui;

public interface Modifier extends W.Modifier {
}
