/*
 * Wraps two click callbacks as a two-argument function that renders
 * SupportScreens.SupportHomeScreen. The first argument is passed through, the second is only
 * unboxed, and the stored flags go through K.d_2.Y with the low bit set.
 */
package app.safety;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final int mode;
    public final Function0 first;
   public final Function0 second; // callback
   public final int changedFlags; // changed flags

   /**
    * The safety callback goes into first and the last-trip callback into second, and
    * SupportHomeScreen receives them in that order.
    */
   public ActionRowLambda(Function0 safetyClick, Function0 lastTripClick, int changed, int mode) {
      this.mode = mode;
      this.first = safetyClick;
      this.second = lastTripClick;
      this.changedFlags = changed;
   }

    @Override
   public final Object invoke(Object arg, Object arg2) {
      // All three branches make the same call, so mode does not change the result. A second
      // argument that is not an Integer throws ClassCastException in every branch.
      switch (this.mode) {
         case 0: {
            K.p_2 composer = (K.p_2) arg;
            ((Integer) arg2).intValue();

            int updated1 = K.d_2.Y(this.changedFlags | 1);
            SupportScreens.SupportHomeScreen(this.first, this.second, composer, updated1);
            return Unit.INSTANCE;
         }
         case 1: {
            K.p_2 composer2 = (K.p_2) arg;
            ((Integer) arg2).intValue();
            int updated2 = K.d_2.Y(this.changedFlags | 1);
            SupportScreens.SupportHomeScreen(this.first, this.second, composer2, updated2);
            return Unit.INSTANCE;
         }
         default: {
            K.p_2 composer3 = (K.p_2) arg;
            ((Integer) arg2).intValue();

            int updated3 = K.d_2.Y(this.changedFlags | 1);
            SupportScreens.SupportHomeScreen(this.first, this.second, composer3, updated3);
            return Unit.INSTANCE;
         }
      }
   }
}
