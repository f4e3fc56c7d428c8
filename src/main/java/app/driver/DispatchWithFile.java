package app.driver;

import K.Composer;
import K.d_2;
import kotlinx.serialization.json.JsonObject;
import a3.Unit;
import app.recorder.compose.TraversalBase;
import n3.Function2;

public final class DispatchWithFile implements Function2 {
   public final int $classId;
   public final RecordingController owner;
   public final JsonObject file;

   /**
    * flags is not stored; every call passes d_2.Y(1) instead.
    */
   public DispatchWithFile(RecordingController owner, JsonObject file, int flags, int classId) {
      this.$classId = classId;
      this.owner = owner;
      this.file = file;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int classId = this.$classId;
      Composer current = (Composer)composer;
      ((Integer)changed).intValue();
      // Both ids render RecordingOptions the same way, with the same owner and file.
      switch(classId) {
      case 0: {
         int updatedFlags = d_2.Y(1);
         TraversalBase.RecordingOptions(this.owner, this.file, current, updatedFlags);
         return Unit.INSTANCE;
      }
      default: {
         int updatedFlags = d_2.Y(1);
         TraversalBase.RecordingOptions(this.owner, this.file, current, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
