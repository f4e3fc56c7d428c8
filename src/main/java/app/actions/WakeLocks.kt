package app.actions

import android.content.Context

/** The alert kinds under the name the driver's trip code gives them. */
typealias WakeLockKind = SoundKind

/**
 * WakeLockHelper's alert calls under the names (and Kotlin named arguments) the driver's timers use:
 * ExpiryTimer stops the running alert, TripCompletedHandler plays a kind's alert once per owner key.
 */
object WakeLocks {
    /** Stops the alert that is sounding (WakeLockHelper.stopAlert). */
    fun release(context: Context) {
        WakeLockHelper.stopAlert(context)
    }

    /** Plays [kind]'s alert for [ownerKey], at most once per key in ten minutes (WakeLockHelper.play). */
    fun release(context: Context, kind: WakeLockKind, ownerKey: String) {
        WakeLockHelper.play(context, kind, ownerKey, 0)
    }
}
