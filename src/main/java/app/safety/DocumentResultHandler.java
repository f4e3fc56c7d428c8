/*
 * Handles media results, with the mode fixed by whichever constructor is used. Mode 0 takes a
 * boolean capture result, mode 1 takes an ActivityResult, and mode 2 takes a boolean that starts
 * capture when true. Modes 0 and 1 read and clear the pending file path. They then either forward
 * a usable URI to ChatUiKt.onMediaCaptured or delete the leftover file. Mode 2 forwards to
 * ChatUiKt.launchMediaCapture.
 */
package app.safety;

import kotlinx.serialization.json.JsonObject;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentResultHandler implements Function1 {
    public final int mode;
    /**
     * Holds a K.a0_2 in modes 0 and 1 and a d.g_2 in mode 2. Likewise, coroutineScope holds a
     * z3.u_2 in modes 0 and 1 and a d.g_2 in mode 2.
     */
    public final Object outputState;
    public final int requestCode;
    public final JsonObject scope;
    public final Object coroutineScope;
    public final K.a0_2 pendingState;
    /**
     * Holds the pending file path String in modes 0 and 1, but a Boolean photo flag in mode 2.
     */
    public final K.a0_2 pathState;
    public final Context context;

    /**
     * The three constructors differ only in parameter order and types, and each fixes the mode.
     * Choose the overload whose parameter order matches the intended mode.
     */
    public DocumentResultHandler(K.a0_2 pathState, z3.u_2 coroutineScope, K.a0_2 pendingState, Context context, int requestCode, JsonObject scope, K.a0_2 outputState) {
        this.mode = 0;
        this.pathState = pathState;
        this.coroutineScope = coroutineScope;
        this.pendingState = pendingState;
        this.context = context;
        this.requestCode = requestCode;
        this.scope = scope;
        this.outputState = outputState;
    }

    public DocumentResultHandler(K.a0_2 pathState, Context context, z3.u_2 coroutineScope, K.a0_2 pendingState, int requestCode, JsonObject scope, K.a0_2 outputState) {
        this.mode = 1;
        this.pathState = pathState;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.pendingState = pendingState;
        this.requestCode = requestCode;
        this.scope = scope;
        this.outputState = outputState;
    }

    public DocumentResultHandler(K.a0_2 pathState, Context context, d.g_2 outputState, int requestCode, JsonObject scope, d.g_2 coroutineScope, K.a0_2 pendingState) {
        this.mode = 2;
        this.pathState = pathState;
        this.context = context;
        this.outputState = outputState;
        this.requestCode = requestCode;
        this.scope = scope;
        this.coroutineScope = coroutineScope;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                boolean ok = (Boolean) arg;
                K.a0_2 pathState = this.pathState;
                java.io.File file = null;
                String path = (String) pathState.getValue();
                if (path != null) {
                    file = new java.io.File(path);
                }
                // The path is cleared whatever the outcome, so a later result never handles the
                // same file again.
                pathState.setValue(null);
                // File.length() is 0 for a missing file, so a missing or empty file goes to the
                // delete branch, as does a false result with an existing file. The eighth argument
                // is false here and true in mode 1.
                if (ok && file != null && file.length() > 0) {
                    Uri uri = Uri.fromFile(file);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");
                    JsonObject camScope = this.scope;
                    K.a0_2 outState = (K.a0_2) this.outputState;
                    ChatUiKt.onMediaCaptured((z3.u_2) this.coroutineScope, this.pendingState, this.context, this.requestCode, camScope, outState, uri, false, file);
                } else if (file != null) {
                    file.delete();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ActivityResult r = (ActivityResult) arg;
                Intrinsics.checkNotNullParameter(r, "r");
                K.a0_2 pathState2 = this.pathState;
                String path2 = (String) pathState2.getValue();

                java.io.File file2 = null;
                if (path2 != null) {
                    java.io.File f = new java.io.File(path2);
                    file2 = f;
                }
                pathState2.setValue(null);
                java.io.File file3;
                // An empty captured file loses to any picked URI, but file2 itself is still the
                // object that is passed on or deleted below.
                if (file2 != null && file2.length() > 0) {
                    file3 = file2;
                } else {
                    file3 = null;
                }
                Context context = this.context;
                Intent intent = r.getData();
                Uri picked = null;
                if (intent != null) {
                    Uri data = intent.getData();
                    picked = null;
                    if (data != null) {
                        picked = null;
                        // Only content-scheme URIs are kept, and a content URI whose authority
                        // equals the package name followed by ".files" is also dropped. File URIs
                        // and URIs with no scheme yield no pick.
                        if (Intrinsics.areEqual(data.getScheme(), "content")) {
                            picked = null;
                            // content picked from the app's own file provider is not taken as a pick
                            if (!Intrinsics.areEqual(data.getAuthority(), context.getPackageName() + ".files")) {
                                picked = data;
                            }
                        }
                    }
                }
                Uri uri2;
                // A non-empty captured file takes priority over a picked URI.
                if (file3 != null) {
                    uri2 = Uri.fromFile(file3);
                } else {
                    uri2 = picked;
                }
                // -1 is Activity.RESULT_OK. A cancelled result, or one with no usable URI, deletes
                // the temp file if one existed.
                if (r.getResultCode() == -1 && uri2 != null) {
                    JsonObject camScope = this.scope;
                    K.a0_2 outState = (K.a0_2) this.outputState;
                    ChatUiKt.onMediaCaptured((z3.u_2) this.coroutineScope, this.pendingState, context, this.requestCode, camScope, outState, uri2, true, file2);
                } else if (file2 != null) {
                    file2.delete();
                }
                return Unit.INSTANCE;
            }
            default:
                // Nothing happens when the argument is false. When it is true, the Boolean held in
                // pathState is read and passed as the last argument.
                if (((Boolean) arg).booleanValue()) {
                    boolean photo = ((Boolean) this.pathState.getValue()).booleanValue();
                    d.g_2 launcher = (d.g_2) this.coroutineScope;
                    K.a0_2 pending = this.pendingState;
                    ChatUiKt.launchMediaCapture(this.context, (d.g_2) this.outputState, this.requestCode, this.scope, launcher, pending, photo);
                }
                return Unit.INSTANCE;
        }
    }
}
