package app.actions

import android.media.ToneGenerator

/**
 * The ToneGenerator tones of the driver's in-app notes, by kind (ToneController.play plays them);
 * written from its one caller: NOTE, the short tone of a safety capture request.
 */
object ActionKind {
    const val NOTE: Int = ToneGenerator.TONE_PROP_BEEP2
}
