// W.Modifier stands for androidx.compose.ui.Modifier under its readable name: the real interface; W.o_2 (every shortened modifier) is one. Companion / INSTANCE: Modifier.Companion, the empty modifier (W.l_2.a).
package W;

public interface Modifier extends androidx.compose.ui.Modifier {
    /** Modifier.Companion as the readable callers type it (W.l_2 is the one). */
    interface Companion extends o_2, ui.EmptyModifier {
    }

    /** The empty modifier, Modifier.Companion */
    Companion INSTANCE = l_2.a;
}
