/*
 * Applies protections to the window hosting a view and returns a SecureWindowHandle that can undo
 * them. It saves the view's filter-touches-when-obscured setting, then enables it, and picks the
 * target window. When secure is set and a window was found, it bumps that window's count in
 * WindowUtils.secureWindowCounts, adding flag 8192 only on the step from 0 to 1.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.util.WeakHashMap;

public final class SecureWindowEffect implements n3.c_2 {
    public final View view;
    public final boolean secure;

    public SecureWindowEffect(View view, boolean secure) {
        this.view = view;
        this.secure = secure;
    }

    @Override
    public final Object g(Object scope) {
        View view = this.view;
        // Read before being overwritten, so dispose can restore the earlier value instead of
        // forcing false.
        boolean filterTouchesWhenObscured = view.getFilterTouchesWhenObscured();
        view.setFilterTouchesWhenObscured(true);
        Context context = view.getContext();
        // activityWindow stays null when no Activity is reachable from the view's context.
        Activity activity = WindowUtils.findActivity(context);
        Window window = null;
        Window activityWindow;
        if (activity != null) {
            activityWindow = activity.getWindow();
        } else {
            activityWindow = null;
        }
        ViewParent parent = view.getParent();
        androidx.compose.ui.window.DialogWindowProvider dialogProvider;
        if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) {
            dialogProvider = (androidx.compose.ui.window.DialogWindowProvider) parent;
        } else {
            dialogProvider = null;
        }
        // Prefer the dialog's own window; fall back to the activity window only when the view lives in it.
        Window dialogWindow;
        if (dialogProvider != null && (dialogWindow = dialogProvider.getWindow()) != null) {
            window = dialogWindow;
        } else if (activityWindow != null && view.getRootView() == activityWindow.getDecorView()) {
            window = activityWindow;
        }
        boolean secure = this.secure;
        if (secure && window != null) {
            WeakHashMap counts = WindowUtils.secureWindowCounts;
            Integer count = (Integer) counts.get(window);
            int current;
            if (count != null) {
                current = count;
            } else {
                current = 0;
            }
            // Example: two secure users of one window go from 0 to 1, which adds the flag, then
            // from 1 to 2 with no second add.
            if (current == 0) {
                window.addFlags(8192);
            }
            counts.put(window, current + 1);
        }
        // window may be null here, and the handle then only restores touch filtering.
        return new SecureWindowHandle(view, filterTouchesWhenObscured, secure, window);
    }
}
