package kit

import app.map.CallState

/** A request a screen fires, as app/ui reads it: ComponentsKt's CallState (its error, busy and run). */
class KitAction(@JvmField val state: CallState) {
    fun error(): Throwable? = state.error

    fun isBusy(): Boolean = state.busy

    fun run() = state.run()

    override fun equals(other: Any?): Boolean = other is KitAction && other.state === state

    override fun hashCode(): Int = System.identityHashCode(state)
}
