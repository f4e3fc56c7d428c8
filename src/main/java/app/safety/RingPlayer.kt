/*
 * Loops the ring every 2.5 s for an INCOMING call; for any other status it stops the tone and
 * vibration once and returns.
 */
package app.safety

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableState
import app.actions.CallState
import app.actions.CallStatus
import app.actions.status
import app.actions.RingSound
import app.offer.ui.ToneController
import kotlinx.coroutines.delay

suspend fun playRingtone(context: Context, callState: MutableState<CallState>) {
    if (callState.value.status != CallStatus.INCOMING) {
        try {
            ToneController.toneGenerator?.stopTone()
            // Android 12 (S) and later reach the vibrator through VibratorManager; older versions
            // use the deprecated service.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(VibratorManager::class.java)?.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
            vibrator?.cancel()
        } catch (_: RuntimeException) {
        }
        return
    }
    // Never exits by itself: the status is not rechecked, so the loop stops only when the calling
    // coroutine is cancelled.
    while (true) {
        ToneController.playRing(context, RingSound.RING)
        delay(2500)
    }
}
