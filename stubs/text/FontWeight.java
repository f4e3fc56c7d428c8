// text.FontWeight is a readable name of androidx.compose.ui.text.font.FontWeight (Medium, SemiBold: FontWeight.Companion's): J0.k_2, which holds the real weight, is one.
package text;

public interface FontWeight {
    J0.k_2 Medium = J0.FontWeights.medium;
    J0.k_2 SemiBold = J0.FontWeights.semiBold;
}
