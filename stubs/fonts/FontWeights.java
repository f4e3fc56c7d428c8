// fonts.FontWeights is a readable name of FontWeight.Companion's weights as the text calls pass them (medium, semiBold): J0.k_2's.
package fonts;

public final class FontWeights {
    public static final J0.k_2 medium = J0.k_2.g;
    public static final J0.k_2 semiBold = J0.k_2.h;

    private FontWeights() {
    }
}
