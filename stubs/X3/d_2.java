// A class merged from several helpers (shortened name): S(e) is kotlin's listOf(e); Z(key, pairs) is the app's string lookup, LocaleFormatter.translate; l(x, y) is Compose's Offset(x, y) (packed long, androidx.compose.ui.geometry.OffsetKt); h / i are foundation's LazyColumn / LazyRow (LazyDslKt); X rememberScrollState and d0 verticalScroll (ScrollKt).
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

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, content); the nulls and false after
     * the arrangement are the placeholders of defaulted horizontalAlignment, flingBehavior, userScrollEnabled, so those
     * keep their defaults (a null state too).
     */
    @SuppressWarnings("unchecked")
    public static void h(androidx.compose.ui.Modifier modifier, w.w_2 state, androidx.compose.foundation.layout.PaddingValues contentPadding,
                         boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
                         Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
                         kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed) {
        // The content gets the list scope as a w.g_2 too (the compiled content casts it so).
        kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> listContent = scope -> {
            content.invoke(w.g_2.of(scope));
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state == null ? null : state.real, contentPadding,
                reverseLayout, verticalArrangement, null, null, true, listContent, composer, 0, (state == null ? 2 : 0) | 32 | 64 | 128);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, content); the nulls and false after the arrangement
     * are the placeholders of defaulted verticalAlignment, flingBehavior, userScrollEnabled (reverseLayout, not passed,
     * and a null state keep their defaults too).
     */
    @SuppressWarnings("unchecked")
    public static void i(androidx.compose.ui.Modifier modifier, w.w_2 state, androidx.compose.foundation.layout.PaddingValues contentPadding,
                         androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object verticalAlignment,
                         Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
                         androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state == null ? null : state.real, contentPadding,
                false, horizontalArrangement, null, null, true, content, composer, 0, (state == null ? 2 : 0) | 8 | 32 | 64 | 128);
    }

    /** foundation's rememberScrollState() (initial 0). */
    public static androidx.compose.foundation.ScrollState X(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** foundation's modifier.verticalScroll(state) (enabled, the default fling, not reversed). */
    public static W.o_2 d0(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return W.o_2.of(androidx.compose.foundation.ScrollKt.verticalScroll(W.o_2.unwrap(modifier), state, true, null, false));
    }
}
