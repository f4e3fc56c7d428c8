package app.sync

import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of [owner] for every value it receives. */
class ContinuationStep(
    val owner: ReplayCacheReset,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // owner returns Unit, so Unit is emitted after owner completes for each value.
        collector.emit(owner(value))
    }
}
