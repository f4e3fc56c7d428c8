/*
 * Starts playback once the media is prepared, with looping turned off.
 */
package app.safety;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is disabled before starting, so the video plays once and stops.
        mediaPlayer.setLooping(false);
        this.videoView.start();
    }
}
