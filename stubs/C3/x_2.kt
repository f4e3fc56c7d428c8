// kotlinx.coroutines.flow.StateFlowKt / SharedFlowKt / FlowKt (shortened name): b(value) is MutableStateFlow(value), a is NO_VALUE, d distinctUntilChanged.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package C3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object x_2 {
    @JvmField
    val a: Any = kotlinx.coroutines.flow.NO_VALUE

    @JvmStatic
    fun b(value: Any?): StateFlowImpl = StateFlowImpl(MutableStateFlow(value))

    @JvmStatic
    fun <T> d(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> = flow.distinctUntilChanged()
}
