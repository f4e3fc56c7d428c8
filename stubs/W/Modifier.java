// W.Modifier stands for androidx.compose.ui.Modifier under its readable name: the real interface; W.o_2 (every shortened modifier) is one.
package W;

public interface Modifier extends androidx.compose.ui.Modifier {
}
