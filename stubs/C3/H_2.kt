// kotlinx.coroutines.flow.MutableStateFlow (shortened name), over a real MutableStateFlow; j(expect, update) is StateFlowImpl.updateState, i(value) setValue.
package C3

import kotlinx.coroutines.flow.MutableStateFlow

open class H_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /** With a null [expect] the value is set whatever it was; otherwise compare-and-set. */
    fun j(expect: Any?, update: Any?): Boolean =
        if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect, update)

    /** setValue. */
    fun i(value: Any?) {
        flow.value = value
    }

    override fun toString() = flow.toString()
}
