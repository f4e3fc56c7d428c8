package app.safety

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The state ActionRunner's kinds 10 to 12 work on, written from those callers: a phase ("work"
 * while the answer is being sent, "done" once it is; the countdown stops in both), the seconds left
 * (counted down once a second, the caller finishing at zero), the selected option's key with a
 * draft per key (a new selection drops the draft of the one left), and the message the continue
 * action sends. The sign-up screen hands its AccountViewModel to kind 12, so that state is meant to
 * be one of these (a subclass gives the phase and the message).
 */
abstract class CheckInState {
    @JvmField
    val secondsLeftState = K.i0_2(mutableStateOf<Any?>(0), structuralEqualityPolicy())

    @JvmField
    val selected = K.i0_2(mutableStateOf<Any?>(""), structuralEqualityPolicy())

    @JvmField
    val drafts: MutableMap<Any?, Any?> = HashMap()

    abstract fun getPhase(): String

    fun getSecondsLeft(): Int = (secondsLeftState.value as Number).toInt()

    abstract fun buildMessage(): String
}
