/*
 * Finishes TextToSpeech setup on the main thread once the engine reports its init status. On
 * success it marks SpeechPlayer ready, sets speech audio attributes and speaks every queued text
 * in order. On failure it drops the queue, shuts the engine down and clears it.
 */
package app.actions;

import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

public final class TtsInitTask implements Runnable {
    public final int status;

    public TtsInitTask(final int status) {
        this.status = status;
    }

    @Override
    public final void run() {
        final TextToSpeech localTts = SpeechPlayer.tts;
        // Does nothing if the engine was already cleared before this task ran.
        if (localTts == null) return;
        if (status == TextToSpeech.SUCCESS) {
            SpeechPlayer.ready = true;
            localTts.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            // Takes a copy of the queue and empties it before speaking, so the loop goes over a
            // fixed list.
            final List<String> toFlush = new ArrayList<>(SpeechPlayer.pending);
            SpeechPlayer.pending.clear();
            for (final String text : toFlush) {
                SpeechPlayer.speakNow(localTts, text);
            }
        } else {
            // Queued texts are dropped rather than kept for a later engine.
            SpeechPlayer.pending.clear();
            localTts.shutdown();
            SpeechPlayer.tts = null;
        }
    }
}
