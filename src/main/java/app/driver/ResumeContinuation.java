/*
 * Holds the suspended state of a MappedCollector.emit call; invokeSuspend keeps the resumed value,
 * sets label's sign bit to mark a resume, and re-enters emit.
 */
package app.driver;

import kotlin.coroutines.Continuation;
import g3.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public final MappedCollector owner;
   public Object result;
   public int label;

   public ResumeContinuation(MappedCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
