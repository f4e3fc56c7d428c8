/*
 * Decodes a byte array into an image thumbnail inside a coroutine body. invoke builds a fresh
 * instance through create, bound to the given continuation, and runs its body with Unit. The body
 * decodes a sampled bitmap and wraps it in an ImageThumbnail, or yields null when decoding gives
 * no bitmap.
 */
package app.safety;

import android.graphics.Bitmap;
import lang.Unit;
import app.actions.ResultMapper;
import app.recorder.compose.TraversalBase;
import app.trip.map.MapHelpers;
import graphics.ImageThumbnail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapLoader extends SuspendLambda implements Function2 {
    public final byte[] data;

    public BitmapLoader(byte[] bArr, Continuation continuation) {
        super(2, continuation);
        this.data = bArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BitmapLoader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * create carries over only the byte array, so each invocation runs on its own instance with
     * the new continuation.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BitmapLoader(this.data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapHelpers.throwOnFailure(obj);
        // There is no suspension point in this body, so the result is produced within this single
        // call.
        Bitmap decodeSampledBitmap = TraversalBase.decodeSampledBitmap(1200, (kotlin.jvm.functions.Function1) new ResultMapper(this.data, 0));
        if (decodeSampledBitmap != null) {
            return new ImageThumbnail(decodeSampledBitmap);
        }
        return null;
    }
}
