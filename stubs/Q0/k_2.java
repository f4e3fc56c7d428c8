// Q0.k_2 stands for androidx.compose.ui.unit.LayoutDirection (Ltr, Rtl): the real enum's values.
package Q0;

import androidx.compose.ui.unit.LayoutDirection;

public final class k_2 {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private k_2() {
    }
}
