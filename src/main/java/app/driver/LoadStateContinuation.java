/*
 * Holds the suspended state of TripScreens.checkFinishTrip; invokeSuspend records the result, sets
 * label's sign bit to mark a resume and re-enters with null and false for the other arguments.
 */
package app.driver;

import K.a0_2;
import app.trips.TripScreens;
import kotlin.coroutines.Continuation;
import g3.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
   public a0_2 store;
   public Object result;
   public int label;

   public LoadStateContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TripScreens.checkFinishTrip(null, null, null, false, this);
   }
}
