/*
 * Coroutine that switches a driver's location tracker to a new route source. When match is true
 * and the key differs from the tracker's current source, it stores the key and route, recomputes
 * distanceMeters by projecting the tracker's last fix onto the route, and writes a new
 * TrackerState to the tracker's StateFlow. All of this runs under the tracker's monitor, so code
 * that also synchronizes on the tracker sees the source, route and distance change together.
 */
package app.driver;

import C3.StateFlowImpl;
import kotlin.Unit;
import app.roads.LngLat;
import app.location.Fix;
import app.location.LocationTracker;
import app.location.TrackerState;
import app.trips.TripScreens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import g3.SuspendLambda;
import n3.Function2;
import o3.Intrinsics;
import z3.CoroutineScope;

import java.util.List;

public final class KeyStateUpdate extends SuspendLambda implements Function2 {
   public final List $fixes;
   public final String $key;
   public final DriverStatusManager $state;
   public final boolean $match;

   public KeyStateUpdate(boolean match, DriverStatusManager state, String key, List fixes, Continuation completion) {
      super(2, completion);
      this.$match = match;
      this.$state = state;
      this.$key = key;
      this.$fixes = fixes;
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      return new KeyStateUpdate(this.$match, this.$state, this.$key, this.$fixes, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      KeyStateUpdate job = (KeyStateUpdate)this.j((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      // The body runs to completion in this call and its result is dropped; invoke always returns
      // Unit.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      h2.a_2.U(result);
      if (this.$match) {
         LocationTracker tracker = this.$state.locationSource;
         String key = this.$key;
         List fixes = this.$fixes;
         synchronized(tracker) {
            Intrinsics.e(key, "key");
            // A key equal to the current source skips the whole update, so repeating the call
            // keeps the existing route, distance and state.
            if (!key.equals(tracker.source)) {
               tracker.source = key;
               // A route needs at least two points
               tracker.route = fixes == null || fixes.size() <= 1 ? null : fixes;
               // Distance restarts at zero and stays zero when there is no usable route or no fix
               // yet.
               tracker.distanceMeters = 0.0D;
               Fix lastFix = ((TrackerState)tracker.state.getValue()).lastFix;
               List route = tracker.route;
               // Both a route of two or more points and a last fix are needed; the fix is passed
               // as LngLat with longitude first.
               if (route != null && lastFix != null) {
                  tracker.distanceMeters = TripScreens.projectOntoRoute(route, new LngLat(lastFix.longitude, lastFix.latitude));
               }

               StateFlowImpl state = tracker.state;
               TrackerState current = (TrackerState)state.getValue();
               Intrinsics.e(current, "it");
               TrackerState updated = TrackerState.copy(current, null, null, null, false, 0, false, 31);
               // The new TrackerState is written while the tracker lock is still held.
               state.updateState(null, updated);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
