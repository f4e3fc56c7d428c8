// H.Z0_2 stands for androidx.compose.material3.TypographyKt (a: LocalTypography, consumed as an H.Y0_2 of MaterialTheme.typography).
package H;

import androidx.compose.runtime.Composer;

public final class Z0_2 {
    private Z0_2() {
    }

    /** Read through the composer: the theme's typography (the real local is internal to material3, so LocalTextStyle stands in as the held local). */
    public static final K.X0_2 a = new K.X0_2(androidx.compose.material3.TextKt.getLocalTextStyle()) {
        @Override
        public Object read(Composer composer) {
            return new Y0_2(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0));
        }
    };
}
