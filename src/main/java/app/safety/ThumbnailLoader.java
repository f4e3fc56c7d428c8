/*
 * Loads an image File as a two-argument suspend lambda. invoke makes a fresh copy through j and
 * runs invokeSuspend, which decodes the file and wraps the bitmap in d0.h_2, or returns null.
 */
package app.safety;

import android.graphics.Bitmap;

import java.io.File;

import app.recorder.compose.TraversalBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import g3.SuspendLambda;
import n3.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.actions.MediaLoader;
import support.Outlines;

public final class ThumbnailLoader extends SuspendLambda implements Function2 {
    public final File $file;

    public ThumbnailLoader(File file, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke works on a new instance bound to the given continuation, so one
        // ThumbnailLoader can be started many times.
        return ((ThumbnailLoader) j((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new ThumbnailLoader(this.$file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is passed to Outlines.throwOnFailure before decoding starts.
        Outlines.throwOnFailure(obj);
        File file = this.$file;
        // Decode the file scaled down to at most 2048 px
        Bitmap bitmap = TraversalBase.decodeSampledBitmap(2048, (kotlin.jvm.functions.Function1) new MediaLoader(file, 0));
        // invokeSuspend has no suspension point, so it finishes in one call. A null bitmap yields
        // null rather than an empty image.
        if (bitmap != null) {
            return new d0.h_2(bitmap);
        }
        return null;
    }
}
