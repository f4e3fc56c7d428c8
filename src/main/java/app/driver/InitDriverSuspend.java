/*
 * Suspend block that starts driver mode. It calls restore, subscribe and start on the
 * DriverStatusManager in that order, then launches a DriverPollingJob on the app scope. Last, it
 * tells NotificationHelper whether driver mode is on. f builds a fresh instance through j and runs
 * l on it directly with Unit.
 */
package app.driver;

import android.content.Context;

import app.actions.NotificationHelper;
import app.api.UserRole;
import app.auth.AppController;

public final class InitDriverSuspend extends g3.i_2 implements n3.e_2 {
  public final DriverStatusManager $manager;
  public final Context $context;

  public InitDriverSuspend(DriverStatusManager manager, Context context, e3.d_2 continuation) {
    super(2, continuation);
    this.$manager = manager;
    this.$context = context;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    z3.u_2 scope = (z3.u_2) obj;
    InitDriverSuspend invoked = (InitDriverSuspend) this.j((e3.d_2) obj2, scope);
    kotlin.Unit unit = a3.z_2.a;
    invoked.l(unit);
    return unit;
  }

  @Override
  public final e3.d_2 j(e3.d_2 continuation, Object value) {
    return new InitDriverSuspend(this.$manager, this.$context, continuation);
  }

  @Override
  public final Object l(Object obj) {
    Object suspended = f3.a_2.COROUTINE_SUSPENDED;
    h2.a_2.U(obj);
    DriverStatusManager manager = this.$manager;
    manager.restore();
    manager.subscribe();
    manager.start();
    z3.w_2.q(manager.app.scope, null, new DriverPollingJob(manager, null), 3);
    NotificationHelper helper = NotificationHelper.INSTANCE;
    // The role is DRIVER whenever signedInUser is non-null, so driver mode is set to true exactly
    // when a user is signed in, and to false when signedInUser is null.
    NotificationHelper.setDriverMode(this.$context, (AppController.signedInUser != null ? UserRole.DRIVER : null) == UserRole.DRIVER);
    return a3.z_2.a;
  }
}
