/*
 * Coroutine body that reads one recorded chunk back from the controller's output file by seeking
 * to chunk.offset and reading chunk.size bytes into a new array. It yields null when there is no
 * output file, or when opening, reading or closing fails with an Exception; other throwables from
 * the read are rethrown.
 */
package app.driver;

import a3.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import g3.SuspendLambda;
import n3.Function2;
import z3.CoroutineScope;

import java.io.File;
import java.io.RandomAccessFile;

public final class ReadChunkJob extends SuspendLambda implements Function2 {
   public final RecordingChunk $chunk;
   public final RecordingController owner;

   public ReadChunkJob(RecordingController owner, RecordingChunk chunk, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.$chunk = chunk;
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      return new ReadChunkJob(this.owner, this.$chunk, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((ReadChunkJob)this.j((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   // Reads the chunk's bytes from the recording; any failure yields null
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      h2.a_2.U(result);
      RecordingChunk chunk = this.$chunk;
      File outputFile = this.owner.outputFile;
      if (outputFile != null) {
         RandomAccessFile file;
         try {
            file = new RandomAccessFile(outputFile, "r");
         } catch (Exception e) {
            return null;
         }

         byte[] bytes;
         try {
            // A chunk that reaches past the current end of file makes readFully throw
            // EOFException, which ends in null rather than a short array.
            bytes = new byte[chunk.size];
            file.seek(chunk.offset);
            file.readFully(bytes);
         } catch (Throwable e) {
            try {
               // The file goes to h2.a_2.m together with the read error before the code decides
               // whether to swallow that error.
               h2.a_2.m(file, e);
            } catch (Exception closeError) {
               return null;
            }

            if (e instanceof Exception) {
               return null;
            }

            // Errors are not swallowed; sneakyThrow rethrows them unchecked.
            throw sneakyThrow(e);
         }

         try {
            // Bytes are returned only after the close succeeds, so a failing close discards a
            // complete read and yields null.
            file.close();
            return bytes;
         } catch (Exception e) {
            return null;
         }
      }

      return null;
   }

   // Rethrows a throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
