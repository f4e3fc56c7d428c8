// androidx.lifecycle.J_2 stands for the view-tree owner helpers: d ViewTreeLifecycleOwner.get, g its set, e ViewTreeViewModelStoreOwner.get; the library does the work.
package androidx.lifecycle;

import android.view.View;

public final class J_2 {
    private J_2() {
    }

    public static LifecycleOwner d(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void g(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
