/*
 * Holds the suspended state of RecordingController.postStepQuietly; invokeSuspend stores the
 * resumed value, sets label's sign bit to mark a resume, and re-enters the method.
 */
package app.driver;

import g3.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
   public final RecordingController owner;
   public Object result;
   public int label;

   public LookupContinuation(RecordingController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.postStepQuietly(null, null, null, this);
   }
}
