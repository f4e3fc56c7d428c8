/*
 * Composable lambda that draws an offer for a vehicle and duration with select, cancel and dismiss
 * callbacks. Variant 0 uses OfferUiUtils.OfferPanel, and any other variant uses OfferScreen. All
 * values come from the fields captured at construction.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.offer.ui.OfferUiUtils;

public final class VehicleSelectLambda implements n3.e_2 {
  public final int variant;
  public final JsonObject vehicle;
  public final long duration;
  public final n3.c_2 onSelect;
  public final n3.c_2 onCancel;
  public final n3.a_2 onDismiss;

  public VehicleSelectLambda(JsonObject vehicle, long duration, n3.c_2 onSelect, n3.c_2 onCancel, n3.a_2 onDismiss, int flags, int variant) {
    this.variant = variant;
    this.vehicle = vehicle;
    this.duration = duration;
    this.onSelect = onSelect;
    this.onCancel = onCancel;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    switch (this.variant) {
      case 0: {
        K.p_2 composer = (K.p_2) obj;
        // The panel is given K.d_2.Y(24577), while the screen branch below is given K.d_2.Y(1).
        // The two variants therefore hand different changed flags to their callees.
        int changedFlags = K.d_2.Y(24577);
        n3.c_2 onCancel = this.onCancel;
        n3.a_2 onDismiss = this.onDismiss;
        OfferUiUtils.OfferPanel(vehicle, duration, onSelect, onCancel, onDismiss, composer, changedFlags);
        return a3.z_2.a;
      }
      default: {
        K.p_2 composer2 = (K.p_2) obj;
        int changedFlags = K.d_2.Y(1);
        n3.c_2 onCancel = this.onCancel;
        n3.a_2 onDismiss = this.onDismiss;
        OfferUiUtils.OfferScreen(vehicle, duration, onSelect, onCancel, onDismiss, composer2, changedFlags);
        return a3.z_2.a;
      }
    }
  }
}
