/*
 * Holds the suspended state of RecordingController.loadRecording, with fields for a source, a
 * length and a record; invokeSuspend stores the resumed value, sets label's sign bit to mark a
 * resume and re-enters loadRecording.
 */
package app.driver;

import g3.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public final RecordingController owner;
   public int label;
   public RecordingController postStep;
   public Object result;
   public String source;
   public long length;
   public Object rec;
   public int last;

   public LoadContinuation(RecordingController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadRecording(null, 0L, this);
   }
}
