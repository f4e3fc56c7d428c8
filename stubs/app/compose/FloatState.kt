// app.compose.FloatState is OutgoingMessage's name for androidx.compose.runtime's MutableFloatState (what mutableFloatStateOf makes); the real one does the work.
package app.compose

import androidx.compose.runtime.MutableFloatState

class FloatState(val real: MutableFloatState) : MutableFloatState by real {
    /** The shortened getFloatValue ChatUiKt reads (`progress.g()`). */
    fun g(): Float = real.floatValue
}
