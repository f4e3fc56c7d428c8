// kotlinx.coroutines.flow.StateFlowImpl under a readable name in app.sync: emit(expect, update) is updateState (C3.H_2.j); StateFlowImpl extends it.
package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

open class SharedStateFlow(flow: MutableStateFlow<Any?>) : C3.H_2(flow) {
    fun emit(expect: Any?, update: Any?): Boolean = j(expect, update)
}
