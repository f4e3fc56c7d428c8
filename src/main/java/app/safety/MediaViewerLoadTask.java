package app.safety;

import android.content.Context;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

/**
 * The producer of the full-screen viewer's file (ChatUiKt.mediaViewer): MediaLoader.kt's mediaLoader does the
 * work (the cached or downloaded media file, null when there is none).
 */
public final class MediaViewerLoadTask implements n3.e_2 {
    public final Context context;
    public final String attachmentId;
    public final boolean video;
    public final app.auth.AppController core;
    public final JsonObject attachment;

    public MediaViewerLoadTask(Context context, String attachmentId, boolean video, app.auth.AppController core,
            JsonObject attachment, Continuation completion) {
        this.context = context;
        this.attachmentId = attachmentId;
        this.video = video;
        this.core = core;
        this.attachment = attachment;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        Object state = scope instanceof z3.ScopeView ? ((z3.ScopeView) scope).getScope() : scope;
        return MediaLoaderKt.mediaLoader((ProduceStateScope) state, this.context, this.attachmentId, this.video,
                this.core, this.attachment, (Continuation) completion);
    }
}
