// J0.k_2 stands for androidx.compose.ui.text.font.FontWeight (e Normal, f Normal, g Medium, h SemiBold, i Bold): it holds the real FontWeight (a final class). It is a text.FontWeight (the readable name); not final: text.TextColor, a readable name of heading weights, is one.
package J0;

import androidx.compose.ui.text.font.FontWeight;

public class k_2 implements text.FontWeight {
    public static final k_2 e = new k_2(FontWeight.Companion.getNormal());
    public static final k_2 f = new k_2(FontWeight.Companion.getNormal());
    public static final k_2 g = new k_2(FontWeight.Companion.getMedium());
    public static final k_2 h = new k_2(FontWeight.Companion.getSemiBold());
    public static final k_2 i = new k_2(FontWeight.Companion.getBold());

    public final FontWeight real;

    public k_2(FontWeight real) {
        this.real = real;
    }

    /** The real weight behind a shortened one, or the weight itself (null stays null). */
    public static FontWeight unwrap(Object weight) {
        return weight instanceof k_2 ? ((k_2) weight).real : (FontWeight) weight;
    }
}
