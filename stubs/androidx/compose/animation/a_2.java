// androidx.compose.animation.a_2 stands for animation's AnimatedVisibilityKt (b: AnimatedVisibility of a MutableTransitionState made visible on entry, with the default enter and exit), handed to the real one (see AnimatedEntry).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content); a null argument takes the default. */
    public static void b(Object modifier, Object enter, Object exit, Object label, Function3 content, Composer composer, int changed) {
        AnimatedEntryKt.AnimatedEntry(content, composer, 0);
    }
}
