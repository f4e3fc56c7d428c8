// P0.h_2 stands for androidx.compose.ui.text.style.ResolvedTextDirection (Ltr, Rtl); of() maps the real value.
package P0;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public enum h_2 {
    Ltr,
    Rtl;

    public static h_2 of(ResolvedTextDirection direction) {
        return valueOf(direction.name());
    }
}
