// H.Y0_2 stands for androidx.compose.material3.Typography (fields a..o its fifteen styles in order, as E0.K_2; `real` the Typography built from them).
package H;

import androidx.compose.material3.Typography;
import E0.K_2;

public final class Y0_2 {
    public final K_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    public final Typography real;

    /** The styles of a real Typography (e.g. the theme's, as H.Z0_2 reads it). */
    public Y0_2(Typography typography) {
        a = new K_2(typography.getDisplayLarge()); b = new K_2(typography.getDisplayMedium());
        c = new K_2(typography.getDisplaySmall()); d = new K_2(typography.getHeadlineLarge());
        e = new K_2(typography.getHeadlineMedium()); f = new K_2(typography.getHeadlineSmall());
        g = new K_2(typography.getTitleLarge()); h = new K_2(typography.getTitleMedium());
        i = new K_2(typography.getTitleSmall()); j = new K_2(typography.getBodyLarge());
        k = new K_2(typography.getBodyMedium()); l = new K_2(typography.getBodySmall());
        m = new K_2(typography.getLabelLarge()); n = new K_2(typography.getLabelMedium());
        o = new K_2(typography.getLabelSmall());
        real = typography;
    }

    /**
     * Typography(titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium); a bit
     * set in the mask (Typography's own parameter indices, 6..13 for these) keeps that style's default.
     */
    public Y0_2(K_2 titleLarge, K_2 titleMedium, K_2 titleSmall, K_2 bodyLarge, K_2 bodyMedium, K_2 bodySmall,
                K_2 labelLarge, K_2 labelMedium, int mask) {
        Typography base = new Typography();
        K_2[] given = {titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium};
        K_2[] styles = {
            new K_2(base.getDisplayLarge()), new K_2(base.getDisplayMedium()), new K_2(base.getDisplaySmall()),
            new K_2(base.getHeadlineLarge()), new K_2(base.getHeadlineMedium()), new K_2(base.getHeadlineSmall()),
            new K_2(base.getTitleLarge()), new K_2(base.getTitleMedium()), new K_2(base.getTitleSmall()),
            new K_2(base.getBodyLarge()), new K_2(base.getBodyMedium()), new K_2(base.getBodySmall()),
            new K_2(base.getLabelLarge()), new K_2(base.getLabelMedium()), new K_2(base.getLabelSmall()),
        };
        for (int index = 6; index <= 13; index++) {
            if ((mask & (1 << index)) == 0) {
                styles[index] = given[index - 6];
            }
        }
        a = styles[0]; b = styles[1]; c = styles[2]; d = styles[3]; e = styles[4]; f = styles[5]; g = styles[6];
        h = styles[7]; i = styles[8]; j = styles[9]; k = styles[10]; l = styles[11]; m = styles[12]; n = styles[13];
        o = styles[14];
        real = new Typography(a.real, b.real, c.real, d.real, e.real, f.real, g.real, h.real, i.real, j.real, k.real,
                l.real, m.real, n.real, o.real);
    }
}
