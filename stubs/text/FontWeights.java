// text.FontWeights is a readable name of androidx.compose.ui.text.font.FontWeight's companion weights (MEDIUM = Medium) as J0.k_2 holds them: the real weight.
package text;

public final class FontWeights {
    private FontWeights() {
    }

    public static final J0.k_2 MEDIUM = J0.k_2.g;
}
