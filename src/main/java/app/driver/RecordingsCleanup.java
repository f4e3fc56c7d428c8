/*
 * Deletes old recording files from two app directories: a recordings folder under the no-backup
 * files dir and one under the regular files dir. The work runs inside the coroutine body without
 * suspending, and the body returns Unit.
 */
package app.driver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import g3.SuspendLambda;
import n3.Function2;
import z3.CoroutineScope;

import java.io.File;
import java.util.List;

public final class RecordingsCleanup extends SuspendLambda implements Function2 {
   public final RecordingController owner;

   public RecordingsCleanup(RecordingController owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      return new RecordingsCleanup(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      RecordingsCleanup job = (RecordingsCleanup)this.j((Continuation)completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      h2.a_2.U(result);
      File[] dirs = new File[2];
      RecordingController controller = this.owner;
      // Files older than two days are removed, except the one being recorded
      long cutoff = System.currentTimeMillis() - 172800000L;
      File noBackupDir = new File(controller.core.context.getNoBackupFilesDir(), "recordings");
      // Only the no-backup folder is created; when the second folder does not exist, listFiles
      // returns null and it is skipped.
      noBackupDir.mkdirs();
      dirs[0] = noBackupDir;
      dirs[1] = new File(controller.core.context.getFilesDir(), "recordings");

      // Each folder is scanned one level deep; subdirectories are listed like files, but
      // File.delete removes them only when empty.
      for (File dir : (List<File>) b3.m_2.i0(dirs)) {
         File[] files = dir.listFiles();
         if (files != null) {
            for (File file : files) {
               // Example: with the clock at 200000000 ms the cutoff is 27200000, so a file
               // modified at 27199999 is deleted and one at 27200000 stays. The current output
               // file is kept at any age.
               if (file.lastModified() < cutoff && !file.equals(controller.outputFile)) {
                  // A file that cannot be deleted stays and is met again on the next run.
                  file.delete();
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
