// Hands a session flow's events on by type and payload (FlowView.collector, PollingJobStarter's process), written from that call: the flow's collect does the work.
package app.session

import kotlinx.coroutines.flow.Flow

class EventProcessor(private val flow: Flow<*>) {
    /** Collects the flow until cancelled; each ServerEvent goes to [block] as its type and payload, other values are skipped. */
    suspend fun process(block: suspend (String, kotlinx.serialization.json.JsonObject?) -> Unit) {
        flow.collect { value -> if (value is ServerEvent) block(value.type, value.payload) }
    }
}
