/*
 * Composable lambda that shows the offer screen for a vehicle while installing a
 * KeepScreenOnEffect tied to the current Android View. The effect is cached in the composer slot.
 * It is rebuilt when composer.i(view) is true or the slot holds K.l_2.a, and is then passed to
 * K.d_2.d together with Unit. After that, OfferScreen receives the vehicle, the duration and the
 * three callbacks.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.offer.ui.OfferUiUtils;

public final class VehicleDetailLambda implements n3.e_2 {
  public final JsonObject vehicle;
  public final long duration;
  public final n3.c_2 onConfirm;
  public final n3.c_2 onDismiss;
  public final n3.a_2 onBack;

  public VehicleDetailLambda(JsonObject vehicle, long duration, n3.c_2 onConfirm, n3.c_2 onDismiss, n3.a_2 onBack) {
    this.vehicle = vehicle;
    this.duration = duration;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.onBack = onBack;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    K.p_2 composerX = (K.p_2) obj;
    int skipFlags = ((Number) obj2).intValue() & 3;
    kotlin.Unit unit = a3.z_2.a;
    // When the low two bits equal 2 and C() returns true, Q() is called and the method returns
    // before either the effect or the screen is emitted.
    if (skipFlags == 2 && composerX.C()) {
      composerX.Q();
      return unit;
    }
    View view = (View) composerX.l(platform.AndroidLocals.f);
    composerX.V(-1864573513);
    boolean viewChanged = composerX.i(view);
    Object effect = composerX.L();
    if (viewChanged || effect == K.l_2.a) {
      effect = new KeepScreenOnEffect(view, 1);
      composerX.f0(effect);
    }
    n3.c_2 effectBlock = (n3.c_2) effect;
    composerX.q(false);
    K.d_2.d(unit, effectBlock, composerX);
    n3.a_2 onBack = this.onBack;
    OfferUiUtils.OfferScreen(vehicle, duration, onConfirm, onDismiss, onBack, composerX, 0);
    return unit;
  }
}
