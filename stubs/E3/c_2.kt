// kotlinx.coroutines.internal.ContextScope (shortened name): a CoroutineScope holding its context.
package E3

import kotlin.coroutines.CoroutineContext

open class c_2(override val coroutineContext: CoroutineContext) : z3.CoroutineScope {
    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
}
