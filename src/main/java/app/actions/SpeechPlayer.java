package app.actions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.Locale;

import app.i18n.Language;
import app.i18n.LocaleFormatter;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Speaks text through the on-device TextToSpeech engine in the app's selected language.
 */
public abstract class SpeechPlayer {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static TextToSpeech tts;
    public static boolean ready;
    // Text queued before tts initialises.
    public static final ArrayList<String> pending = new ArrayList<>();

    /**
     * Speaks [text] after [delayMs] when the device is in sound mode; blank text is ignored.
     */
    public static void speakDelayed(final Context context, final long delayMs, final String text) {
        // Blank text returns before the mode is even looked up.
        if (text.isBlank()) return;
        // Vibrate and Do-Not-Disturb modes stay silent.
        if (!WakeLockHelper.currentMode(context).equals("sound")) return;
        // The application context is captured, so the delayed task does not hold the caller's
        // context.
        final Context appContext = context.getApplicationContext();
        handler.postDelayed(new BackgroundTask(appContext, text, 2), delayMs);
    }

    public static void speakNow(final TextToSpeech engine, final String text) {
        // Uses the selected language only when the engine supports it.
        final Locale locale = Locale.forLanguageTag(
                ((Language) ((StateFlow) LocaleFormatter.formatter).getValue()).code);
        // Values of LANG_AVAILABLE and above mean usable; otherwise the engine keeps its current
        // language.
        if (engine.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
            engine.setLanguage(locale);
        }
        // QUEUE_ADD appends after any speech in progress. The nanoTime suffix gives each utterance
        // its own id.
        engine.speak(text, TextToSpeech.QUEUE_ADD, null, "quadevio-" + System.nanoTime());
    }
}
