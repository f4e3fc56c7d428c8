/*
 * Compose callback of (composer, changed) that renders TraversalBase.RecordingStatus for the owner
 * with the given composer. Every classId takes the same path and passes d_2.Y(1) as the flags.
 */
package app.driver;

import K.Composer;
import K.d_2;
import a3.Unit;
import app.recorder.compose.TraversalBase;
import n3.Function2;

public final class IntDispatch implements Function2 {
   public final int $classId;
   public final RecordingController owner;

   public IntDispatch(RecordingController owner, int flags, int classId) {
      this.$classId = classId;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int classId = this.$classId;
      Composer current = (Composer)composer;
      ((Integer)changed).intValue();
      switch(classId) {
      case 0: {
         int updatedFlags = d_2.Y(1);
         TraversalBase.RecordingStatus(this.owner, current, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         int updatedFlags = d_2.Y(1);
         TraversalBase.RecordingStatus(this.owner, current, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
