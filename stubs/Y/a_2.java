// Y.a_2 stands for Compose UI's view-translation helper (a = onVirtualViewTranslationResponses); the view's own platform method does the work.
package Y;

import android.os.Build;
import android.util.LongSparseArray;
import android.view.translation.ViewTranslationResponse;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(c_2 manager, LongSparseArray responses) {
        if (Build.VERSION.SDK_INT >= 31) {
            manager.a.onVirtualViewTranslationResponses((LongSparseArray<ViewTranslationResponse>) responses);
        }
    }
}
