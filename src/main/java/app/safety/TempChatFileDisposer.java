/*
 * Removes one temporary chat media file when a disposable effect ends. The path is rebuilt from
 * the cache directory, the stored name and the video flag.
 */
package app.safety;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

import java.io.File;

import util.StringBuilders;

public final class TempChatFileDisposer implements DisposableEffectResult {

    public final Context context;
    public final String fileName;
    public final boolean isVideo;

    public TempChatFileDisposer(Context context, String fileName, boolean isVideo) {
        this.context = context;
        this.fileName = fileName;
        this.isVideo = isVideo;
    }

    // Deletes the temporary chat media file from the cache directory
    @Override
    public final void dispose() {
        File cacheDir = this.context.getCacheDir();
        File file = new File(cacheDir, "chat");
        // For fileName "a1" and isVideo false the target is cache/chat/a1.jpg, and with true it is
        // a1.mp4.
        String str = this.isVideo ? ".mp4" : ".jpg";
        String name = StringBuilders.join(new StringBuilder(), this.fileName, str);
        // The boolean from delete() is ignored, so a file that is already gone ends quietly.
        new File(file, name).delete();
    }
}
