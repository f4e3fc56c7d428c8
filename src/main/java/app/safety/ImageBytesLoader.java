/*
 * Coroutine body that reads every byte behind a content Uri and returns ResultMapper.compressImage
 * called with 1024 and those bytes. invoke builds a fresh instance through create, with the same
 * context and Uri, and runs it with Unit, so each call starts from a new state.
 */
package app.safety;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import app.quadevio.signup.SignupScreensKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import n3.Function2;

public final class ImageBytesLoader extends SuspendLambda implements Function2 {
   public final Context $context;
   public final Uri $uri;

   public ImageBytesLoader(final Context $context, final Uri $uri, final Continuation continuation) {
      super(2, continuation);
      this.$context = $context;
      this.$uri = $uri;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ImageBytesLoader) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ImageBytesLoader(this.$context, this.$uri, completion);
   }

   // Reads the whole stream and compresses the bytes; null when the uri cannot be opened.
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         InputStream stream = this.$context.getContentResolver().openInputStream(this.$uri);
         if (stream != null) {
            byte[] bytes;
            // If reading throws, closeFinally closes the stream, records any close failure as
            // suppressed on the original error, and the original Throwable propagates. The
            // explicit close below runs only on success.
            try {
               bytes = SignupScreensKt.readAllBytes(stream);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(stream, e);
               }
            }
            stream.close();
            return ResultMapper.compressImage(1024, bytes);
         }
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
