/*
 * Holds the suspended state of RecordingController.uploadPendingChunks, with fields for a Mutex, a
 * pending chunk list, an iterator, the current chunk and counters; invokeSuspend stores the
 * resumed value, sets label's sign bit to mark a resume and re-enters the method.
 */
package app.driver;

import kotlinx.coroutines.sync.Mutex;
import g3.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ChunkSyncContinuation extends ContinuationImpl {
   public final RecordingController owner;
   public RecordingController controller;
   public Mutex lock;
   public List pendingChunks;
   public String path;
   public Iterator iterator;
   public RecordingChunk chunk;
   public int index;
   public int count;
   public int label;
   public Object result;

   public ChunkSyncContinuation(RecordingController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadPendingChunks(this);
   }
}
