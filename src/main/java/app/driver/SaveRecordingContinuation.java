/*
 * Holds the suspended state of the static RecordingController.finishCapture, with name, path,
 * timestamp and size fields; invokeSuspend stores the result, sets label's sign bit to mark a
 * resume and re-enters with the owner.
 */
package app.driver;

import g3.ContinuationImpl;

public final class SaveRecordingContinuation extends ContinuationImpl {
   public final RecordingController owner;
   public Object result;
   public String name;
   public int label;
   public String path;
   public String rec;
   public long timestamp;
   public long size;
   public RecordingController data;

   public SaveRecordingContinuation(RecordingController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RecordingController.finishCapture(this.owner, null, this);
   }
}
