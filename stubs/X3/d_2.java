// A class merged from several helpers (shortened name): S(e) is kotlin's listOf(e); Z(key, pairs) is the app's string lookup, LocaleFormatter.translate; l(x, y) is Compose's Offset(x, y) (packed long, androidx.compose.ui.geometry.OffsetKt).
package X3;

import app.i18n.LocaleFormatter;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {}

    public static List S(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static String Z(String key) {
        return LocaleFormatter.translate(key);
    }

    /** Each pair is an a3.j_2 or a kotlin.Pair. */
    public static String Z(String key, Object... pairs) {
        a3.j_2[] params = new a3.j_2[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            Object p = pairs[i];
            params[i] = p instanceof kotlin.Pair
                    ? new a3.j_2(((kotlin.Pair) p).getFirst(), ((kotlin.Pair) p).getSecond()) : (a3.j_2) p;
        }
        return LocaleFormatter.translate(key, params);
    }

    /** Compose's Offset(x, y): x in the high 32 bits, y in the low. */
    public static long l(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
