// H.T0_2 stands for androidx.compose.material3.TextKt (b: Text without fontStyle, fontFamily, onTextLayout; the default mask uses Text's own indices; the weight, style and alignment may be the shortened J0.k_2 / E0.K_2 / P0.i_2).
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

public final class T0_2 {
    private T0_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        T0_2Text.text(text, modifier, color, fontSize, J0.k_2.unwrap(fontWeight), letterSpacing, textDecoration, P0.i_2.unwrap(textAlign), lineHeight,
                overflow, softWrap, maxLines, minLines, E0.K_2.unwrap(style), defaults, composer, 0, 0);
    }
}
