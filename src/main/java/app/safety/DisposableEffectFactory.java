/*
 * Builds a new TempChatFileDisposer from the stored context, label and visible flag each time it
 * is invoked.
 */
package app.safety;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectFactory implements Function1 {
    public final Context context;
    public final String label;
    public final boolean visible;

    public DisposableEffectFactory(Context context, String str, boolean z) {
        this.context = context;
        this.label = str;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null receiver makes checkNotNullParameter throw before anything is built.
        Intrinsics.checkNotNullParameter((K.H_2) obj, "$this$DisposableEffect");
        return new TempChatFileDisposer(this.context, this.label, this.visible);
    }
}
