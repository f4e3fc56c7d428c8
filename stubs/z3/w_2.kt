// kotlinx.coroutines.BuildersKt and CoroutineScopeKt (shortened name): launch, runBlocking, CoroutineScope().
package z3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object w_2 {
    /** launch(scope, context, block) with the start argument left out; bit 1 of mask: default context. */
    @JvmStatic
    fun q(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return JobView(scope.launch(ctx, block = onScope(block)))
    }

    /** runBlocking(context, block). */
    @JvmStatic
    fun u(context: CoroutineContext, block: Any): Any? = runBlocking(context, onScope(block))

    /** CoroutineScope(context): a Job is added when the context has none. */
    @JvmStatic
    fun a(context: CoroutineContext): E3.c_2 =
        E3.c_2(if (context[kotlinx.coroutines.Job] != null) context else context + kotlinx.coroutines.Job())
}

/** A real scope seen as z3.CoroutineScope, the type the launched Java blocks cast their receiver to. */
class ScopeView(val scope: kotlinx.coroutines.CoroutineScope) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}

/**
 * A block (a Java suspend lambda or a Kotlin suspend function object) run as
 * `suspend CoroutineScope.() -> T`: its invoke(receiver, continuation) gets the scope under the
 * shortened names, and the coroutine's own continuation resumes it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> onScope(block: Any): suspend kotlinx.coroutines.CoroutineScope.() -> T = {
    val receiver = this as? u_2 ?: ScopeView(this)
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, e3.d_2.of(c)) } as T
}
