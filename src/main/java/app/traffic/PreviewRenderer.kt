package app.traffic

import json.values.asObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject

/**
 * The driver's current trip as the screens show it: one state flow (seen as [state],
 * [currentState] and [tripState]) that [render] and [select] set and [refresh] reloads through
 * [loader] (the active-trip request; null when there is no trip).
 */
class PreviewRenderer(private val loader: suspend () -> Any?) {
    private val current = C3.StateFlowImpl(MutableStateFlow(null))

    /** The same flow, read-only (C3.s_2 over the mutable one). */
    @JvmField val tripState = C3.s_2(current)

    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<JsonObject?> get() = current as StateFlow<JsonObject?>

    val currentState: StateFlow<JsonObject?> get() = state

    /** Shows [trip], or no trip for null. */
    fun select(trip: JsonObject?) {
        current.updateState(null, trip)
    }

    /** Shows the trip a command answered with. */
    fun render(trip: JsonObject) = select(trip)

    /** Loads the active trip again and shows it; a failed load reaches the caller. */
    suspend fun refresh() {
        select(asObject(loader() as kotlinx.serialization.json.JsonElement?))
    }
}
