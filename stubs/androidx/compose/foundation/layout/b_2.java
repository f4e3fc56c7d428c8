// androidx.compose.foundation.layout.b_2 stands for Compose foundation-layout's BoxScopeInstance (a: the instance; a(alignment): Modifier.align(alignment) in a box): it hands on to the real BoxScopeInstance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A box scope handed on to the real one; a real Box hands its content the real BoxScopeInstance, not this. */
public interface b_2 extends BoxScope {
    b_2 a = new b_2() {
    };

    /** Modifier.align(alignment) */
    default W.o_2 a(Alignment alignment) {
        return W.o_2.of(BoxScopeInstance.INSTANCE.align(Modifier.Companion, W.g_2.Companion.unwrap(alignment)));
    }

    @Override
    default Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    default Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
