/*
 * Holds the suspended state of RecordingController.captureChunk; invokeSuspend stores the resumed
 * value, sets label's sign bit to mark a resume, and re-enters captureChunk with this frame.
 */
package app.driver;

import g3.ContinuationImpl;

public final class ChunkContinuation extends ContinuationImpl {
   public final RecordingController owner;
   public Object result;
   public int label;

   public ChunkContinuation(RecordingController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.captureChunk(null, null, null, null, null, this);
   }
}
