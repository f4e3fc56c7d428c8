/*
 * Coroutine body that loads the MediaItem's file through TraversalBase.loadFile and returns what
 * that call yields, or null when the item has no file. The body never switches context, so loading
 * runs on whatever dispatcher the coroutine was launched on.
 */
package app.safety;

import app.recorder.compose.TraversalBase;
import app.trip.map.MapHelpers;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem holder;

    public LoadFileCoroutine(MediaItem mediaItem, Continuation continuation) {
        super(2, continuation);
        this.holder = mediaItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Returns the body's result rather than Unit, so the loaded value reaches the caller.
        return ((LoadFileCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the item, so every run works on the same MediaItem.
        return new LoadFileCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapHelpers.protectedZoomHelper(obj);
        File file = this.holder.file;
        if (file != null) {
            return TraversalBase.loadFile(file);
        }
        return null;
    }
}
