// androidx.compose.foundation.layout.b_2 stands for foundation-layout's BoxScopeInstance (a: the instance; a(alignment): Modifier.align in a Box), handed to the real (Kotlin-internal) instance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.align(alignment) inside a Box */
    public W.o_2 a(Alignment alignment) {
        return W.o_2.of(BoxScopeInstance.INSTANCE.align(Modifier.Companion, W.g_2.unwrap(alignment)));
    }
}
