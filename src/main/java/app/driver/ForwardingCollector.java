/*
 * Flow that collects an underlying StateFlowImpl through a MappedCollector wrapping the downstream
 * collector, with classId choosing the MappedCollector variant, 0 or 1.
 */
package app.driver;

import kotlinx.coroutines.flow.Flow;
import C3.StateFlowImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ForwardingCollector implements Flow {
   public final int $classId;
   public final StateFlowImpl flow;

   public ForwardingCollector(StateFlowImpl flow, int classId) {
      this.$classId = classId;
      this.flow = flow;
   }

   // Collecting a state flow never completes normally
   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation completion) {
      switch($classId) {
      case 0: {
         MappedCollector mapped = new MappedCollector(collector, 0);
         // What the state flow's collect returns is dropped and COROUTINE_SUSPENDED is returned
         // instead, so the caller is resumed only through completion, for example with a
         // cancellation exception.
         this.flow.collect(mapped, completion);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      default: {
         MappedCollector mapped = new MappedCollector(collector, 1);
         this.flow.collect(mapped, completion);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      }
   }
}
