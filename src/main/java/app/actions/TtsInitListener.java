package app.actions;

import android.speech.tts.TextToSpeech;

/**
 * Called by the TTS engine once it has initialised; hands the status to [TtsInitTask] on the
 * main thread.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    @Override
    public final void onInit(final int status) {
        // Posting keeps changes to SpeechPlayer's ready, pending and tts on the main handler that
        // SpeechPlayer itself posts to.
        SpeechPlayer.handler.post(new TtsInitTask(status));
    }
}
