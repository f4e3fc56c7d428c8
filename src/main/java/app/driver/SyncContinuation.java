/*
 * Holds the suspended state of the static RecordingController.startCapture; invokeSuspend stores
 * the result, sets label's sign bit to mark a resume and re-enters with the owner, null arguments
 * and false.
 */
package app.driver;

import kotlinx.serialization.json.JsonObject;
import app.api.ApiException;
import g3.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public final RecordingController owner;
   public int label;
   public String name;
   public String tag;
   public Object pending;
   public Object result;
   public JsonObject count;
   public long path;
   public int index;
   public Object timestamp;
   public RecordingController data;

   public SyncContinuation(RecordingController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws ApiException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RecordingController.startCapture(this.owner, null, null, null, null, false, this);
   }
}
