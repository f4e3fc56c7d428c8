/*
 * Composable content lambda for a vehicle page that receives a back callback. Variant 0 draws
 * AppComposables.DetailPage, and any other variant draws EditPage. Each page gets the vehicle, the
 * back callback and an ActionRunner bound to the view model, with code 4 for the detail page and 5
 * for the edit page. The runner is kept in the composer slot. It is rebuilt only when
 * composer.i(viewModel) returns true or the slot holds K.l_2.a.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.ui.AppComposables;

public final class BackHandlerLambda implements n3.f_2 {
  public final int variant;
  public final JsonObject vehicle;
  public final DriverStatusManager viewModel;

  public BackHandlerLambda(JsonObject vehicle, DriverStatusManager viewModel, int variant) {
    this.variant = variant;
    this.vehicle = vehicle;
    this.viewModel = viewModel;
  }

  @Override
  public final Object e(Object obj, Object obj2, Object obj3) {
    switch (this.variant) {
      case 0: {
        n3.a_2 back = (n3.a_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int composersFlags = ((Number) obj3).intValue();
        // If bits 4 and 2 of the flags are both clear, 4 is set when composer.i(back) returns
        // true, and 2 otherwise.
        if ((composersFlags & 6) == 0) {
          composersFlags |= composer.i(back) ? 4 : 2;
        }
        if ((composersFlags & 0x13) == 18 && composer.C()) {
          composer.Q();
        } else {
          composer.V(502029649);
          DriverStatusManager viewModel = this.viewModel;
          boolean iIValue = composer.i(viewModel);
          Object equal$iv = composer.L();
          if (iIValue || equal$iv == K.l_2.a) {
            equal$iv = new ActionRunner(viewModel, 4);
            composer.f0(equal$iv);
          }
          n3.a_2 action = (n3.a_2) equal$iv;
          composer.q(false);
          // Shifting left by three and masking with 0x70 moves the back bits up for the callee.
          // For example, 4 << 3 = 32 and 2 << 3 = 16.
          AppComposables.DetailPage(vehicle, back, action, composer, composersFlags << 3 & 0x70);
        }
        return a3.z_2.a;
      }
      default: {
        n3.a_2 back2 = (n3.a_2) obj;
        K.p_2 composer2 = (K.p_2) obj2;
        int composersFlags2 = ((Number) obj3).intValue();
        if ((composersFlags2 & 6) == 0) {
          composersFlags2 |= composer2.i(back2) ? 4 : 2;
        }
        if ((composersFlags2 & 0x13) == 18 && composer2.C()) {
          composer2.Q();
        } else {
          composer2.V(502033745);
          DriverStatusManager viewModel2 = this.viewModel;
          boolean iIValue2 = composer2.i(viewModel2);
          Object equal$iv2 = composer2.L();
          if (iIValue2 || equal$iv2 == K.l_2.a) {
            equal$iv2 = new ActionRunner(viewModel2, 5);
            composer2.f0(equal$iv2);
          }
          n3.a_2 action2 = (n3.a_2) equal$iv2;
          composer2.q(false);
          AppComposables.EditPage(vehicle, back2, action2, composer2, composersFlags2 << 3 & 0x70);
        }
        return a3.z_2.a;
      }
    }
  }
}
