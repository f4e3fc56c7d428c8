// J0.ColorValue is a readable name of J0.k_2's weights as text styles read them (body, caption: FontWeight.Normal); the real FontWeight (J0.k_2) does the work.
package J0;

public final class ColorValue {
    /** A body text's weight: FontWeight.Normal. */
    public static final k_2 body = k_2.f;
    /** A caption's weight: FontWeight.Normal. */
    public static final k_2 caption = k_2.e;

    private ColorValue() {
    }
}
