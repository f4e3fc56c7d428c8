/*
 * Copies any bytes added to the controller's output file since the last read into in-memory
 * RecordingChunk entries, then publishes the new chunk count in the controller's state. The loop
 * starts at owner.bytesRead and advances it by each chunk's size, so repeated runs pick up only
 * new data. The file length is sampled once per run, so bytes written during a run wait for the
 * next one. Additions to chunks are synchronized on the list itself, and other code touching that
 * list from another thread needs the same monitor.
 */
package app.driver;

import C3.StateFlowImpl;
import a3.Unit;
import json.values.JsonValuesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import g3.SuspendLambda;
import n3.Function2;
import z3.CoroutineScope;

import java.io.File;
import java.io.RandomAccessFile;

public final class ChunkReaderJob extends SuspendLambda implements Function2 {
   public final RecordingController owner;

   public ChunkReaderJob(RecordingController owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      return new ChunkReaderJob(this.owner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ChunkReaderJob)this.j((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         h2.a_2.U(result);
         RecordingController controller = this.owner;
         File outputFile = controller.outputFile;
         // With no recording file there is nothing to read, so the job ends at once.
         if (outputFile == null) {
            return Unit.INSTANCE;
         }

         Long configured = JsonValuesKt.getLong(controller.mediaParams, "chunk_size_bytes");
         // Chunk size defaults to 512 KiB and is kept between 64 KiB and 4 MiB
         int chunkSize = (int)h2.a_2.q(configured != null ? configured.longValue() : 524288L, 65536L, 4194304L);
         long length = outputFile.length();
         // Nothing new has been written since the last run, so the file is not opened.
         if (length <= this.owner.bytesRead) {
            return Unit.INSTANCE;
         }

         RandomAccessFile file = new RandomAccessFile(outputFile, "r");
         RecordingController reader = this.owner;
         try {
            while (true) {
               long offset = reader.bytesRead;
               if (offset >= length) {
                  break;
               }

               // The last chunk may be short: with a 524288-byte chunk size, offset 1000000 and
               // length 1200000, size is min(524288, 200000) = 200000.
               int size = (int)Math.min(chunkSize, length - offset);
               byte[] bytes = new byte[size];
               // bytesRead equals offset here, so each chunk starts exactly where the previous one
               // ended.
               file.seek(reader.bytesRead);
               file.readFully(bytes);
               synchronized(reader.chunks) {
                  reader.chunks.add(new RecordingChunk(reader.bytesRead, size, h2.a_2.Q(bytes), System.currentTimeMillis()));
               }

               // bytesRead moves only after the chunk is stored, so a failed read leaves the range
               // to be read again by a later run.
               reader.bytesRead += (long)size;
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               h2.a_2.m(file, e);
            }
         }

         file.close();
         RecordingController updated = this.owner;
         StateFlowImpl state = updated.state;
         // The count is published only after the file is closed, so observers see it once the
         // whole range is stored.
         state.setValue(RecState.copy((RecState)state.getValue(), null, null, null, updated.chunks.size(), 0, null, 223));
         return Unit.INSTANCE;
      } catch (Throwable undeclared) {
         // Checked IO exceptions from opening, seeking or reading leave through sneakyThrow
         // unchanged.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
