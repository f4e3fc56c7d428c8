// text.TextColor is a readable name the screens give the font weights of their headings (Primary: FontWeight.SemiBold, Secondary: FontWeight.Bold; the fifth argument of Text): a J0.k_2, which holds the real FontWeight.
package text;

import androidx.compose.ui.text.font.FontWeight;

public final class TextColor extends J0.k_2 {
    public static final TextColor Primary = new TextColor(FontWeight.Companion.getSemiBold());
    public static final TextColor Secondary = new TextColor(FontWeight.Companion.getBold());

    private TextColor(FontWeight real) {
        super(real);
    }
}
