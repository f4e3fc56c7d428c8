// kotlinx.coroutines.flow.MutableSharedFlow (shortened name), over a real one; q(value) is tryEmit.
package C3

import kotlinx.coroutines.flow.MutableSharedFlow

open class w_2(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    fun q(value: Any?): Boolean = flow.tryEmit(value)
}
