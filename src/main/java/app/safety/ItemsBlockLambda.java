/*
 * Adapts two callbacks, a list and a title into a two-argument function that calls
 * SupportScreens.SupportRouter. Every mode value, 0 through 6 and any other, makes the same call
 * with the same arguments, so mode does not change the result. The first argument is passed
 * through, the second is only unboxed, and the stored changed flags go through K.d_2.Y with the
 * low bit set.
 */
package app.safety;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemsBlockLambda implements Function2 {
    public final int mode;
    /**
     * Receives the constructor's lastTripClick and passes it to SupportRouter as its first
     * argument.
     */
    public final n3.a_2 first;
   /**
    * Receives safetyClick. ActionRowLambda stores the two callbacks the other way round, with the
    * safety callback first, so check the pairing when wiring both.
    */
   public final n3.a_2 second; // second callback
   /**
    * Stored as given, with no copy taken here, and passed to SupportRouter as its third argument
    * on every invoke.
    */
   public final List second_b;
   public final String text;
   /**
    * The low bit is set on a local value before K.d_2.Y is called; the field itself is never
    * changed.
    */
   public final int changed; // changed flags
   /**
    * Passed to SupportRouter as its last argument, without change.
    */
   public final int defaultFlags; // default flags

   public ItemsBlockLambda(n3.a_2 lastTripClick, n3.a_2 safetyClick, List items, String title, int changed, int defaultFlags, int mode) {
      this.mode = mode;
      this.first = lastTripClick;
      this.second = safetyClick;
      this.second_b = items;
      this.text = title;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // obj1 starts as null, but every branch assigns Unit.INSTANCE before returning, so invoke
      // never returns null.
      Object obj1 = null;
      switch (this.mode) {
         case 0: {
            K.p_2 composer = (K.p_2) obj;
            ((Integer) obj2).intValue();

            // Some branches read defaultFlags before calling K.d_2.Y and some read it after.
            // Reading the field has no side effect, so the order does not change the arguments.
            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            int defaultMask = this.defaultFlags;
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
         case 1: {
            K.p_2 composer2 = (K.p_2) obj;
            ((Integer) obj2).intValue();

            int defaultMask = this.defaultFlags;
            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer2, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
         case 2: {
            K.p_2 composer3 = (K.p_2) obj;
            ((Integer) obj2).intValue();

            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            int defaultMask = this.defaultFlags;
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer3, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
         case 3: {
            K.p_2 composer4 = (K.p_2) obj;
            ((Integer) obj2).intValue();

            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            int defaultMask = this.defaultFlags;
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer4, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
         case 4: {
            K.p_2 composer5 = (K.p_2) obj;
            ((Integer) obj2).intValue();

            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            int defaultMask = this.defaultFlags;
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer5, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
         case 5: {
            K.p_2 composer6 = (K.p_2) obj;
            ((Integer) obj2).intValue();

            int defaultMask = this.defaultFlags;
            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer6, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
         case 6: {
            K.p_2 composer7 = (K.p_2) obj;
            ((Integer) obj2).intValue();

            int defaultMask = this.defaultFlags;
            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer7, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
         default: {
            K.p_2 composer8 = (K.p_2) obj;
            ((Integer) obj2).intValue();

            int defaultMask = this.defaultFlags;
            int everywhereKeyMask = K.d_2.Y(this.changed | 1);
            SupportScreens.SupportRouter(this.first, this.second, this.second_b, this.text, composer8, everywhereKeyMask, defaultMask);
            obj1 = Unit.INSTANCE;

            return obj1;
         }
      }
   }
}
