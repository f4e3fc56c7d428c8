// kotlinx.coroutines.flow.StateFlowImpl (readable twin of C3.H_2, which it extends).
package C3

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl(flow: MutableStateFlow<Any?>) : H_2(flow) {
    fun updateState(expect: Any?, update: Any?): Boolean = j(expect, update)
}
