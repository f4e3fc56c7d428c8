// kotlinx.coroutines.flow.StateFlowImpl (readable twin of C3.H_2, which it extends through app.sync.SharedStateFlow, a third name).
package C3

import kotlinx.coroutines.flow.MutableStateFlow

open class StateFlowImpl(flow: MutableStateFlow<Any?>) : app.sync.SharedStateFlow(flow) {
    fun updateState(expect: Any?, update: Any?): Boolean = j(expect, update)
}
