package app.offer.ui

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.actions.RingSound

/**
 * The app's short alert tones: one shared [ToneGenerator] on the notification stream, which the
 * alert and ring code stop again through [toneGenerator] (WakeLockHelper.stopAlert, RingPlayer).
 * Written from its callers: [play] sounds a ToneGenerator tone type, [playRing] one ring of a
 * [RingSound] with its vibration.
 */
object ToneController {
    /** The generator of the tone in progress; null until the first tone. */
    @JvmField
    var toneGenerator: ToneGenerator? = null

    /** Plays the ToneGenerator tone [toneType] for [durationMs] on the notification stream. */
    @JvmStatic
    @JvmOverloads
    fun play(context: Context, toneType: Int, durationMs: Int = 400) {
        val generator = toneGenerator ?: ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).also { toneGenerator = it }
        generator.startTone(toneType, durationMs)
    }

    /** One ring of [sound]: its tone, and its vibration pattern once. */
    @JvmStatic
    fun playRing(context: Context, sound: RingSound) {
        play(context, sound.toneType, 1000)
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        vibrator?.vibrate(VibrationEffect.createWaveform(sound.pattern, -1))
    }
}
