package notifications

import android.content.Context
import app.actions.SpeechPlayer

/** A spoken alert after a delay (in sound mode only): SpeechPlayer.speakDelayed does the work. */
object DelayedAlert {
    fun post(context: Context, delayMs: Long, message: String) = SpeechPlayer.speakDelayed(context, delayMs, message)
}
