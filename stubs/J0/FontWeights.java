// J0.FontWeights is a readable name of FontWeight.Companion's weights as the text calls pass them (medium, semiBold): J0.k_2's.
package J0;

public final class FontWeights {
    public static final k_2 medium = k_2.g;
    public static final k_2 semiBold = k_2.h;

    private FontWeights() {
    }
}
