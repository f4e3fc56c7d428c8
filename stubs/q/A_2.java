// q.A_2 stands for androidx.compose.animation.core.EasingKt: b LinearEasing.
package q;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class A_2 {
    public static final Easing b = EasingKt.getLinearEasing();

    private A_2() {
    }
}
