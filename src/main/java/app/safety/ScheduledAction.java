/*
 * Binds a string tag to a screen function picked by kind. Calling f casts its first argument,
 * unboxes the second, and forwards the tag and the first argument, always returning a3.z_2.a.
 */
package app.safety;

import app.offer.ui.OfferUiUtils;

public final class ScheduledAction implements n3.e_2 {
    public final int kind;
    public final String tag;

    public ScheduledAction(String str, int changed, int kind) {
        this.kind = kind;
        this.tag = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Kinds 0 and 1 both render ReceiptView, kinds 2 to 4 render HomeBottomBanner, kind 5
        // renders UpdateRequiredBanner, and kind 6 plus every other value render
        // TrafficLevelLabel.
        switch (this.kind) {
            case 0: {
                // The second argument must be an Integer. Its value is dropped, but unboxing
                // throws ClassCastException for another type and NullPointerException for null,
                // before anything is drawn.
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SupportScreens.ReceiptView(this.tag, composer, K.d_2.Y(1));
                return a3.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                SupportScreens.ReceiptView(this.tag, composer, K.d_2.Y(1));
                return a3.z_2.a;
            }
            case 2: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                // The banner kinds pass 433 to K.d_2.Y, where the other kinds pass 1.
                trip.TripScreens.HomeBottomBanner(this.tag, composer, K.d_2.Y(433));
                return a3.z_2.a;
            }
            case 3: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                trip.TripScreens.HomeBottomBanner(this.tag, composer, K.d_2.Y(433));
                return a3.z_2.a;
            }
            case 4: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                trip.TripScreens.HomeBottomBanner(this.tag, composer, K.d_2.Y(433));
                return a3.z_2.a;
            }
            case 5: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                app.ui.AppComposables.UpdateRequiredBanner(this.tag, composer, K.d_2.Y(1));
                return a3.z_2.a;
            }
            case 6: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                OfferUiUtils.TrafficLevelLabel(this.tag, composer, K.d_2.Y(1));
                return a3.z_2.a;
            }
            // Negative and out-of-range kinds end up here and behave like kind 6.
            default: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).intValue();
                OfferUiUtils.TrafficLevelLabel(this.tag, composer, K.d_2.Y(1));
                return a3.z_2.a;
            }
        }
    }
}
