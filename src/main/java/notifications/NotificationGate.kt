package notifications

import android.content.Context
import app.actions.WakeLockHelper

/** Decides whether an in-app alert sounds, through WakeLockHelper's per-kind switch and its record of recent alerts. */
object NotificationGate {
    /**
     * True when alerts of [category] are on and [key] has not sounded in WakeLockHelper's window (the
     * key is recorded then). [priority] is the alert's priority as the caller rates it; the gate
     * itself treats every alert alike.
     */
    @Suppress("UNUSED_PARAMETER")
    fun shouldAlert(context: Context, category: NotificationCategory, key: String, priority: Int): Boolean =
        WakeLockHelper.isEnabled(context, category) && WakeLockHelper.INSTANCE.shouldPlay(category.name + ":" + key)

    /** The alerts changed (e.g. an offer's notification was removed): a sound still playing stops. */
    fun refresh(context: Context) = WakeLockHelper.stopPlayback(context)
}
