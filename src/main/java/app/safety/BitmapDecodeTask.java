/*
 * Decodes a byte array into a Bitmap inside a coroutine. invoke builds a fresh copy bound to the
 * given continuation through j and runs invokeSuspend on it. invokeSuspend returns the decoded
 * image wrapped in d0.h_2, or null when decoding yields nothing.
 */
package app.safety;

import android.graphics.Bitmap;

import app.actions.ResultMapper;
import app.recorder.compose.TraversalBase;
import app.trip.map.MapHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import g3.SuspendLambda;
import n3.Function2;

public final class BitmapDecodeTask extends SuspendLambda implements Function2 {
   public final byte[] imageBytes;

   public BitmapDecodeTask(byte[] imageBytes, Continuation completion) {
      super(2, completion);
      this.imageBytes = imageBytes;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
      return ((BitmapDecodeTask)this.j((Continuation)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      // Each call makes a new instance that carries the same byte array, so one task object can be
      // started more than once.
      return new BitmapDecodeTask(this.imageBytes, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      MapHelpers.throwOnFailure(result);
      byte[] bytes = this.imageBytes;

      // The body has no suspension point, so the work finishes within one invokeSuspend call. The
      // value 1600 and a ResultMapper built over the bytes with 0 are passed to
      // decodeSampledBitmap as they stand.
      Bitmap decoded = TraversalBase.decodeSampledBitmap(1600, (kotlin.jvm.functions.Function1) new ResultMapper(bytes, 0));
      return decoded != null ? new d0.h_2(decoded) : null;
   }
}
