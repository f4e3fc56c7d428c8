// v.g0_2 stands for androidx.compose.foundation.layout.WindowInsetsHolder.Companion (v_3 its view map, private to Compose): a map of its own that nothing fills; the insets come from v.J_2.e.
package v;

import java.util.WeakHashMap;

public final class g0_2 {
    public static final WeakHashMap v_3 = new WeakHashMap();

    private g0_2() {
    }
}
