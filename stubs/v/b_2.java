// v.b_2 stands for androidx.compose.foundation.layout.SpacerKt (b: Spacer(modifier)), handed to the real Spacer.
package v;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(W.o_2.unwrap(modifier), composer, 0);
    }
}
