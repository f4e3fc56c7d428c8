// v.b_2 stands for androidx.compose.foundation.layout.WindowInsetsSides' companion as ints (h Horizontal = Left | Right): the sides' bits.
package v;

public final class b_2 {
    /** WindowInsetsSides.Horizontal (AllowLeftInLtr 8 | AllowLeftInRtl 4 | AllowRightInLtr 2 | AllowRightInRtl 1) */
    public static final int h = 15;

    private b_2() {
    }
}
