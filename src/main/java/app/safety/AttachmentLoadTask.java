package app.safety;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

/**
 * The producer of a chat attachment preview's image (ChatUiKt.attachmentPreview): LoadDocumentImage does the
 * work (nothing for a video, an expired attachment or an image already shown; else the attachment's url is
 * fetched, decoded and cached under its id).
 */
public final class AttachmentLoadTask implements n3.e_2 {
    public final String attachmentId;
    public final boolean video;
    public final boolean expired;
    public final app.auth.AppController core;
    public final JsonObject attachment;

    public AttachmentLoadTask(String attachmentId, boolean video, boolean expired, app.auth.AppController core,
            JsonObject attachment, Continuation completion) {
        this.attachmentId = attachmentId;
        this.video = video;
        this.expired = expired;
        this.core = core;
        this.attachment = attachment;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        Object state = scope instanceof z3.ScopeView ? ((z3.ScopeView) scope).getScope() : scope;
        return LoadDocumentImageKt.LoadDocumentImage((MutableState) state, this.attachmentId, this.video,
                this.expired, this.core, this.attachment, (Continuation) completion);
    }
}
