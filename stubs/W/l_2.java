// W.l_2 stands for androidx.compose.ui.Modifier.Companion (a: the instance, the empty modifier).
package W;

import androidx.compose.ui.Modifier;

public final class l_2 {
    public static final o_2 a = o_2.of(Modifier.Companion);

    private l_2() {
    }
}
