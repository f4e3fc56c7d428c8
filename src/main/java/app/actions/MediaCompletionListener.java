/*
 * Stops playback through WakeLockHelper as soon as the player finishes, so a sound shorter than
 * its three-second timer is cleared right away.
 */
package app.actions;

import android.content.Context;
import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final Context context;

    public MediaCompletionListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        WakeLockHelper sounds = WakeLockHelper.INSTANCE;
        WakeLockHelper.stopPlayback(context);
    }

}
