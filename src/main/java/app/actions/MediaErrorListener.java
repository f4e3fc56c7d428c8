/*
 * Stops playback through WakeLockHelper when the player reports an error. Returning true marks the
 * error as handled, so MediaPlayer does not also call the completion listener.
 */
package app.actions;

import android.content.Context;
import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final Context context;

    public MediaErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        WakeLockHelper sounds = WakeLockHelper.INSTANCE;
        WakeLockHelper.stopPlayback(context);
        return true;
    }

}
