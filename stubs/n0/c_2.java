// n0.c_2 stands for helpers the compiler merged into one class: n Compose's IntOffset(x, y) (androidx.compose.ui.unit.IntOffsetKt, packed long); B androidx.activity's OnBackPressedDispatcher.addCallback(owner) { } (OnBackPressedDispatcherKt); b0 the map's road class -> drawing level (1-based) switch; m the app's element that DispatchAction's last kinds redraw (not in the first commit, and no caller builds those kinds: it draws nothing).
package n0;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low. */
    public static long n(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }

    /** dispatcher.addCallback(owner, enabled = true, onBackPressed) */
    @SuppressWarnings("unchecked")
    public static OnBackPressedCallback B(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    /**
     * The drawing level of a road class, 1-based (the index of its path plus one): 1 major roads,
     * 2 the links between them, 3 everything else (the map renderer's roadLevel, MapAttribution.kt).
     */
    public static int b0(String roadClass) {
        switch (roadClass) {
            case "motorway":
            case "trunk":
            case "primary":
            case "motorway_link":
            case "trunk_link":
                return 1;
            case "secondary":
            case "tertiary":
            case "primary_link":
            case "secondary_link":
                return 2;
            default:
                return 3;
        }
    }

    /** DispatchAction's last kinds' element (item, onClick, onSelect): none in the first commit. */
    public static void m(kotlinx.serialization.json.JsonObject item, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect,
                         androidx.compose.runtime.Composer composer, int changed) {
    }
}
