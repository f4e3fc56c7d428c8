// The emit reference of kotlinx.coroutines.flow.internal.UndispatchedContextCollector (shortened name): suspend (value) -> downstream.emit(value).
package D3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class A_2(private val downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
