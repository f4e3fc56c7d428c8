// kotlinx.coroutines.flow.StateFlowKt / SharedFlowKt (shortened name): b(value) is MutableStateFlow(value), a is NO_VALUE.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package C3

import kotlinx.coroutines.flow.MutableStateFlow

object x_2 {
    @JvmField
    val a: Any = kotlinx.coroutines.flow.NO_VALUE

    @JvmStatic
    fun b(value: Any?): StateFlowImpl = StateFlowImpl(MutableStateFlow(value))
}
