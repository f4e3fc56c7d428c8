/*
 * Undoes one SecureWindowEffect. It restores the view's earlier touch-filtering value and, when
 * secure was applied to a non-null window, releases one count on that window.
 */
package app.map;

import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class SecureWindowHandle implements K.G_2 {
    public final View view;
    public final boolean filterTouches;
    public final boolean applySecure;
    public final Window window;

    public SecureWindowHandle(View view, boolean filterTouches, boolean applySecure, Window window) {
        this.view = view;
        this.filterTouches = filterTouches;
        this.applySecure = applySecure;
        this.window = window;
    }

    @Override
    public final void dispose() {
        this.view.setFilterTouchesWhenObscured(this.filterTouches);
        if (!this.applySecure) {
            return;
        }
        Window window = this.window;
        if (window == null) {
            return;
        }
        WeakHashMap counts = WindowUtils.secureWindowCounts;
        Integer count = (Integer) counts.get(window);
        // A missing entry counts as 1, so remaining is 0 and the flag is cleared. A count of 2
        // gives 1, and the flag stays set for the other user.
        int remaining = (count != null ? count.intValue() : 1) - 1;
        if (remaining <= 0) {
            counts.remove(window);
            window.clearFlags(8192);
        } else {
            counts.put(window, remaining);
        }
    }
}
