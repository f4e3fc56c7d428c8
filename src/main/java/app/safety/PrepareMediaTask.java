package app.safety;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

/**
 * The suspend lambda ChatUiKt.onMediaCaptured launches for a picked or captured photo or video:
 * ChatMediaUploadCoroutine does the work (prepares it into the preview holder, then clears preparing and
 * deletes the capture file).
 */
public final class PrepareMediaTask implements n3.e_2 {
    public final File file;
    public final boolean video;
    public final Context context;
    public final Uri uri;
    public final int maxVideoSeconds;
    public final JsonObject settings;
    public final K.a0_2 preview;
    public final K.a0_2 preparing;

    public PrepareMediaTask(File file, boolean video, Context context, Uri uri, int maxVideoSeconds,
            JsonObject settings, K.a0_2 preview, K.a0_2 preparing, Continuation completion) {
        this.file = file;
        this.video = video;
        this.context = context;
        this.uri = uri;
        this.maxVideoSeconds = maxVideoSeconds;
        this.settings = settings;
        this.preview = preview;
        this.preparing = preparing;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return new ChatMediaUploadCoroutine(this.file, this.video, this.context, this.uri, this.maxVideoSeconds,
                this.settings, (androidx.compose.runtime.MutableState) this.preview,
                (androidx.compose.runtime.MutableState) this.preparing).run((Continuation) completion);
    }
}
