package app.media

import android.content.Context
import app.actions.WakeLockHelper

/** The offer alert sounds under the name the offer actions use: `stop` ends the alert playing (WakeLockHelper). */
object Alerts {
    @JvmStatic
    fun stop(context: Context) = WakeLockHelper.stopPlayback(context)
}
