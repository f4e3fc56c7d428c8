// v.b_2 stands for androidx.compose.foundation.layout.SpacerKt (b: Spacer(modifier)) and WindowInsetsSides' companion as ints (h Horizontal = Left | Right), handed to the real Spacer and the sides' bits.
package v;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b_2 {
    /** WindowInsetsSides.Horizontal (AllowLeftInLtr 8 | AllowLeftInRtl 4 | AllowRightInLtr 2 | AllowRightInRtl 1) */
    public static final int h = 15;

    private b_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(W.o_2.unwrap(modifier), composer, 0);
    }
}
