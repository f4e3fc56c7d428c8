// kotlin.collections.SetsKt (shortened name, a class merged with other helpers): m0(elements) is setOf(*elements); h0 is activity-compose's rememberLauncherForActivityResult; u is the app's search form of a text (trim, lower case, no accents).
package a;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class a_2 {
    private a_2() {}

    /** rememberLauncherForActivityResult(contract, onResult), its launcher as a d.g_2 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d.g_2 h0(g.a_2 contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return d.g_2.of(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (androidx.activity.result.contract.ActivityResultContract) contract.real, onResult, composer, changed));
    }

    /**
     * The form a city name and the search query are compared in (a UI helper merged here): trimmed,
     * lower-cased in Locale.ROOT and without accents ("Córdoba" is "cordoba"), so a blank query is empty.
     */
    public static String u(String text) {
        String plain = java.text.Normalizer.normalize(text.trim(), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return plain.toLowerCase(java.util.Locale.ROOT);
    }

    public static Set m0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
