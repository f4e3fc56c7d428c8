// kotlinx.coroutines.flow.internal.AbortFlowException (shortened name): a_2(owner) makes the real one.
@file:JvmName("AbortFlow")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package D3

fun a_2(owner: Any): Throwable = kotlinx.coroutines.flow.internal.AbortFlowException(owner)
