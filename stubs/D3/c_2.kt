// kotlinx.coroutines.flow.internal.ChannelFlowKt / NullSurrogateKt (shortened name): a is withContextUndispatched, b is NULL.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D3

import kotlin.coroutines.CoroutineContext

object c_2 {
    @JvmField
    val b: Any = kotlinx.coroutines.flow.internal.NULL

    suspend fun a(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit): Unit =
        kotlinx.coroutines.flow.internal.withContextUndispatched(newContext, value, countOrElement, block)
}
