/*
 * Suspend block that plays the offer sound with a message. l passes the context, SoundKind.OFFER,
 * the message and 8 to WakeLockHelper.play and returns Unit. f builds a new instance through j
 * with the given continuation and runs l on it with Unit. The message is captured at construction
 * and copied into each instance j creates.
 */
package app.driver;

import android.content.Context;

import app.actions.SoundKind;
import app.actions.WakeLockHelper;

public final class NotifySuspend extends g3.i_2 implements n3.e_2 {
  public final Context $context;
  public final String $message;

  public NotifySuspend(Context context, String message, e3.d_2 continuation) {
    super(2, continuation);
    this.$context = context;
    this.$message = message;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    z3.u_2 scope = (z3.u_2) obj;
    NotifySuspend invoked = (NotifySuspend) this.j((e3.d_2) obj2, scope);
    kotlin.Unit unit = a3.z_2.a;
    invoked.l(unit);
    return unit;
  }

  @Override
  public final e3.d_2 j(e3.d_2 continuation, Object value) {
    return new NotifySuspend(this.$context, this.$message, continuation);
  }

  @Override
  public final Object l(Object obj) {
    Object suspended = f3.a_2.COROUTINE_SUSPENDED;
    h2.a_2.U(obj);
    WakeLockHelper actions = WakeLockHelper.INSTANCE;
    SoundKind kind = SoundKind.OFFER;
    String message = this.$message;
    WakeLockHelper.play(this.$context, kind, message, 8);
    return a3.z_2.a;
  }
}
