package app.actions

import android.media.ToneGenerator

/**
 * The sounds ToneController.playRing plays: the incoming-call ring (RingPlayer). Written from its
 * caller; [toneType] is the ToneGenerator tone and [pattern] the vibration that goes with it.
 */
enum class RingSound(@JvmField val toneType: Int, @JvmField val pattern: LongArray) {
    RING(ToneGenerator.TONE_SUP_RINGTONE, longArrayOf(0, 800, 700)),
}
