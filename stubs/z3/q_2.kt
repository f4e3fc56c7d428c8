// kotlinx.coroutines.CoroutineDispatcher (shortened name): dispatches through a real dispatcher.
package z3

import kotlin.coroutines.CoroutineContext

open class q_2(val dispatcher: kotlinx.coroutines.CoroutineDispatcher) : kotlinx.coroutines.CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    override fun toString() = dispatcher.toString()
}
