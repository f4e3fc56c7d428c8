/*
 * When preparation finishes, turns on looping, sets both volume channels to 0, publishes the
 * MediaPlayer into playerState and starts the VideoView.
 */
package app.safety;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final K.a0_2 playerState;


    public VideoPreparedListener2(VideoView videoView, K.a0_2 mutableState) {
        this.videoView = videoView;
        this.playerState = mutableState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0.0f, 0.0f);
        // Stores the prepared player before playback starts, so any holder of playerState sees it
        // from that point on.
        this.playerState.setValue(mediaPlayer);
        this.videoView.start();
    }
}
