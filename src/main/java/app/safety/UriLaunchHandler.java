/*
 * Receives the Uri chosen for the profile photo and, when it is non-null, hands a PhotoUploader to
 * z3.w_2.q along with the stored scope. The uploader gets the controller, both mutable states, the
 * context, the Uri and a counter of the same type AccountScreen appends to the photo URL.
 */
package app.safety;

import android.content.Context;
import android.net.Uri;
import app.auth.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriLaunchHandler implements Function1 {
    public final AppController f$0;
    public final K.a0_2 f$1;
    public final K.a0_2 f$2;
    public final Context f$3;
    public final K.f0_2 f$4;
    public final E3.c_2 scope;

    public UriLaunchHandler(E3.c_2 coroutineScope, AppController appController, K.a0_2 mutableState, K.a0_2 mutableState2, Context context, K.f0_2 counter) {
        this.scope = coroutineScope;
        this.f$0 = appController;
        this.f$1 = mutableState;
        this.f$2 = mutableState2;
        this.f$3 = context;
        this.f$4 = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // A null Uri does nothing, and the result is Unit either way.
        if (uri != null) {
            Context context = this.f$3;
            K.f0_2 counter = this.f$4;
            AppController appController = this.f$0;
            K.a0_2 mutableState = this.f$1;
            K.a0_2 mutableState2 = this.f$2;
            // The last argument to PhotoUploader is null.
            PhotoUploader photoUploader = new PhotoUploader(appController, mutableState, mutableState2, context, uri, counter, null);
            z3.w_2.q(this.scope, null, photoUploader, 3);
        }
        return Unit.INSTANCE;
    }
}
