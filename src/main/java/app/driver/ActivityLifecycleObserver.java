/*
 * Lifecycle observer whose behaviour depends on variant. Variant 0 launches a DelayedCleanup job
 * on the AppController scope whenever the activity starts or stops. Any other variant acts only on
 * create: it fetches the MainActivity's OnBackInvokedDispatcher, stores it in the target's e
 * field, and passes the target's g field to its d method.
 */
package app.driver;

import android.window.OnBackInvokedDispatcher;

import app.auth.AppController;
import app.quadevio.driver.MainActivity;

public final class ActivityLifecycleObserver implements androidx.lifecycle.r_2 {
  public final int variant;
  public final Object target;
  public final Object activity;

  public ActivityLifecycleObserver(Object target, int variant, Object activity) {
    this.variant = variant;
    this.target = target;
    this.activity = activity;
  }

  @Override
  public final void b(androidx.lifecycle.t_2 source, androidx.lifecycle.n_2 event) {
    switch (this.variant) {
      case 0:
        if (event == androidx.lifecycle.n_2.ON_START || event == androidx.lifecycle.n_2.ON_STOP) {
          // ON_START and ON_STOP launch the same job, and every other event is ignored, so each
          // start or stop adds one more launch.
          z3.w_2.q(((AppController) this.target).scope, null, new DelayedCleanup((DriverStatusManager) this.activity, null), 3);
        }
        return;
      default: {
        c.D_2 dispatcherOwner = (c.D_2) this.target;
        MainActivity mainActivity = (MainActivity) this.activity;
        if (event == androidx.lifecycle.n_2.ON_CREATE) {
          OnBackInvokedDispatcher dispatcher = c.g_2.a.a(mainActivity);
          dispatcherOwner.e = dispatcher;
          dispatcherOwner.d(dispatcherOwner.g);
        }
        return;
      }
    }
  }
}
