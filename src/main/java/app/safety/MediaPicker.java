/*
 * Callback for a picked media URI. It ignores a null URI and asks the content resolver for the
 * MIME type. It then forwards the context, scope, states, byte limit and item it was built with,
 * plus the URI and a video flag, to ChatUiKt.onMediaCaptured.
 */
package app.safety;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import coroutines.CoroutineScope;
import functions.ValueCallback;
import runtime.MutableState;
import kotlinx.serialization.json.JsonObject;
import strings.StringParser;

public final class MediaPicker implements ValueCallback, n3.c_2 {
    public final Context context;
    public final CoroutineScope viewModel;
    public final MutableState uriState;
    public final int maxBytes;
    public final JsonObject item;
    public final MutableState selectedUri;

    public MediaPicker(Context context, CoroutineScope corutineScope, MutableState state, int integer, JsonObject jsonobject, MutableState state1) {
        this.context = context;
        this.viewModel = corutineScope;
        this.uriState = state;
        this.maxBytes = integer;
        this.item = jsonobject;
        this.selectedUri = state1;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            Context context = this.context;
            // A null MIME type becomes an empty string, so it counts as not video; "video/mp4"
            // gives true and "image/jpeg" gives false.
            String type = context.getContentResolver().getType(uri);
            ChatUiKt.onMediaCaptured(this.viewModel, this.uriState, context, this.maxBytes, this.item, this.selectedUri, uri, StringParser.startsWith(type == null ? "" : type, "video/", false), null);
        }
        return Unit.INSTANCE;
    }

    /** The shortened invoke ChatUiKt reaches it by (it remembers it as an n3.c_2). */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }
}
