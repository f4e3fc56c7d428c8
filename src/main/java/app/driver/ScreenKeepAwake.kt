/*
 * Every 30 s, sets the view's keepScreenOn from three conditions. They are enabled, the stored
 * "keep" preference, which counts as true when unset, and battery saver being off unless
 * allowAlways is set.
 */
package app.driver

import android.content.Context
import android.view.View
import app.trip.TripScreens
import kotlinx.coroutines.delay

internal class ScreenKeepAwake(
    private val view: View,
    private val context: Context,
    private val enabled: Boolean,
    private val allowAlways: Boolean
) {
    suspend fun run() {
        while (true) {
            var keep = false
            if (this.enabled) {
                if (this.context.getSharedPreferences("quadevio.screen", 0).getBoolean("keep", true)) {
                    if (this.allowAlways || !TripScreens.isBatterySaverActive(this.context)) {
                        keep = true
                    }
                }
            }
            // Any false condition clears the flag, so a change shows within 30 s.
            this.view.keepScreenOn = keep
            delay(30000L)
        }
    }
}
