/*
 * Holds the suspended state of a FlowCollector.emit call; invokeSuspend stores the resumed value,
 * sets label's sign bit to mark a resume, and re-enters emit on the wrapped collector.
 */
package app.driver;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import g3.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public final FlowCollector flow;
   public Object result;
   public int label;

   public SuspendingContinuation(FlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
