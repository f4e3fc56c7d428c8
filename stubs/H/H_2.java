// H.H_2 stands for androidx.compose.material3.OutlinedTextFieldDefaults (a: the object; c: colors(...) seen as H.P0_2): the real defaults make the colours.
package H;

import androidx.compose.runtime.Composer;

public final class H_2 {
    public static final H_2 a = new H_2();

    private H_2() {
    }

    /**
     * colors(focusedBorderColor = focusedBorder): a bit set in the mask (colors' own parameter indices; 11 is
     * focusedBorderColor) keeps that colour's default; the other two longs stand in slots whose defaults are kept.
     */
    public static P0_2 c(long focusedBorder, long second, long third, Composer composer, int mask) {
        return H_2Colors.outlinedColors(focusedBorder, mask, composer, 0);
    }
}
