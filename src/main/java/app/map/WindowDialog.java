/*
 * Builds a full-screen dialog around a content view, all within the constructor. The constructor
 * sets up the window and wires back presses. It then copies the security flag, bar colors,
 * contrast enforcement, cutout mode and bar appearance from the activity behind the host view.
 * Order matters, because window features must be requested before content is added.
 */
package app.map;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.activity.ComponentDialog;
import androidx.lifecycle.J_2;

/**
 * A full-window dialog that draws under the system bars, adopts the host activity's
 * bar colors and appearance, and routes back presses to [onBack].
 */
public final class WindowDialog extends ComponentDialog {
  public final w0.g0_2 contentView;
  public WindowDialog(final View host, final boolean secureScreen, final DialogCallbacks onBack) {
    super(host.getContext(), android.R.style.Theme_Material_Light_NoActionBar);
    contentView = new w0.g0_2(getContext());

    Window w = this.getWindow();
    if (w == null) {
      throw new IllegalStateException("no window");
    }

    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView adds
    // content.
    w.requestFeature(1);
    w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    w.setWindowAnimations(android.R.style.Animation_Dialog);
    // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the soft keyboard opens.
    w.setSoftInputMode(16);
    // Cancelling by the back key or by an outside touch is turned off, which leaves back presses
    // to the callback registered next.
    super.setCancelable(false);
    this.setCanceledOnTouchOutside(false);

    n0.c_2.B(getOnBackPressedDispatcher(), this, new B1.z_2(onBack, 5));
    setContentView(contentView, new ViewGroup.LayoutParams(-1, -1));
    w.setLayout(-1, -1);

    // Flag 2 is FLAG_DIM_BEHIND; clearing it stops the content behind the dialog from being
    // dimmed.
    w.clearFlags(2);

    X3.l_2.v0(w, false);

    // honour FLAG_SECURE from the host window (or explicit param) at dialog level
    Activity hostActivity = k.a_2.o(host.getContext());
    Window hostWindow;
    WindowManager.LayoutParams hostAttributes;
    // The host counts as secure only if its activity, window and attributes all exist and
    // FLAG_SECURE is set in them.
    boolean hostSecure = hostActivity != null
                 && (hostWindow = hostActivity.getWindow()) != null
                 && (hostAttributes = hostWindow.getAttributes()) != null
                 && (hostAttributes.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

    if (secureScreen || hostSecure) {
        w.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
    // Touch filtering follows only the secureScreen argument and ignores the host's FLAG_SECURE.
    contentView.setFilterTouchesWhenObscured(secureScreen);

    // adopt the host window's system bar colors
    Activity activity = k.a_2.o(host.getContext());
    if (activity != null) {
      Window hostActivityWindow = activity.getWindow();
      if (hostActivityWindow != null) {
        w.setStatusBarColor(hostActivityWindow.getStatusBarColor());
        w.setNavigationBarColor(hostActivityWindow.getNavigationBarColor());
        // The contrast-enforcement getters and setters exist only from API 29, and the cutout mode
        // only from API 28.
        if (Build.VERSION.SDK_INT >= 29) {
          w.setStatusBarContrastEnforced(hostActivityWindow.isStatusBarContrastEnforced());
          w.setNavigationBarContrastEnforced(hostActivityWindow.isNavigationBarContrastEnforced());
        }
        if (Build.VERSION.SDK_INT >= 28) {
          WindowManager.LayoutParams lp = w.getAttributes();
          app.actions.WindowCutoutHelper.setCutoutMode(lp, hostActivityWindow.getAttributes().layoutInDisplayCutoutMode);
          w.setAttributes(lp);
        }

        // match system bar appearance from the host activity
        hostActivityWindow.getDecorView();
        // The same SDK thresholds choose the helper class for both windows, so the values that C
        // and B read from the host's helper are written by N and M into a helper of the same kind.
        h2.a_2 hostBarsAppearance =
        (Build.VERSION.SDK_INT >= 35) ? new f1.Q_2(hostActivityWindow) :
        (Build.VERSION.SDK_INT >= 30) ? new f1.P_2(hostActivityWindow) :
        (Build.VERSION.SDK_INT >= 26) ? new f1.O_2(hostActivityWindow) :
                        new f1.N_2(hostActivityWindow);

        w.getDecorView();
        h2.a_2 wBarAppearance = (Build.VERSION.SDK_INT >= 35) ? new f1.Q_2(w) :
                        (Build.VERSION.SDK_INT >= 30) ? new f1.P_2(w) :
                        (Build.VERSION.SDK_INT >= 26) ? new f1.O_2(w) :
                        new f1.N_2(w);

        wBarAppearance.N(hostBarsAppearance.C());
        wBarAppearance.M(hostBarsAppearance.B());
      }
    }
    J_2.g(contentView, J_2.d(host));

  }
}
