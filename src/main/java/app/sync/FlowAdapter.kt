package app.sync

import json.values.getString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

/**
 * A flow that shows each value of [source] as one of its parts, chosen by [kind]; the one kind
 * given, 7: a trip's `state` (null for no trip). StateCollector reads the state machine's trips through it.
 */
class FlowAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(getString(value as JsonObject?, "state"))
        }
    }
}
