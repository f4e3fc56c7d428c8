/*
 * Runs one of three actions picked by the int stored in muted, which is the third constructor
 * argument. Kind 0 calls the callback in player only while audioUrl holds true. Kind 1 flips the
 * boolean in audioUrl and sets the MediaPlayer volume to match. Any other kind sets audioUrl to
 * null and passes player with true to q3.a_2.h.
 */
package app.map;

import android.media.MediaPlayer;

public final class AudioToggleAction implements n3.a_2 {
    public final K.a0_2 audioUrl;
    public final int muted;
    public final K.a0_2 player;

    public AudioToggleAction(K.a0_2 mutableState, K.a0_2 mutableState2, int i) {
        this.muted = i;
        this.audioUrl = mutableState;
        this.player = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.muted) {
            case 0:
                // The type held in player must match the kind: an n3.a_2 for 0, and a MediaPlayer
                // or null for 1; a mismatch fails with ClassCastException only here.
                if (((Boolean) this.audioUrl.getValue()).booleanValue()) {
                    ((n3.a_2) this.player.getValue()).a();
                }
                return a3.z_2.a;
            case 1:
                K.a0_2 mutableState = this.audioUrl;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // True after the flip sets volume 0.0 on both channels, and false sets 1.0.
                float f = ((Boolean) mutableState.getValue()).booleanValue() ? 0.0f : 1.0f;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(f, f);
                }
                return a3.z_2.a;
            default:
                this.audioUrl.setValue(null);
                q3.a_2.h(this.player, true);
                return a3.z_2.a;
        }
    }
}
