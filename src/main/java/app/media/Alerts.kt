package app.media

import android.content.Context
import app.actions.AlertSounds

/** The offer alert sounds under the name the offer actions use: `stop` ends the alert playing (AlertSounds). */
object Alerts {
    @JvmStatic
    fun stop(context: Context) = AlertSounds.stopPlayback(context)
}
