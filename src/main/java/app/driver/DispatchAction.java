/*
 * Zero-argument action that launches a coroutine on the controller's core scope: classId 0 starts
 * RecordingActionJob, and any other value starts RecordingOptionJob. It returns Unit at once,
 * without waiting for the job.
 */
package app.driver;

import a3.Unit;
import n3.Function0;

public final class DispatchAction implements Function0 {
   public final int $classId;
   public final RecordingController owner;

   public DispatchAction(RecordingController owner, int classId) {
      this.$classId = classId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.$classId) {
      case 0:
         z3.w_2.q(this.owner.core.scope, null, new RecordingActionJob(this.owner, null), 3);
         break;
      default:
         z3.w_2.q(this.owner.core.scope, null, new RecordingOptionJob(this.owner, null, null), 3);
      }

      return Unit.INSTANCE;
   }
}
