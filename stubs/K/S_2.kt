// K.S_2 stands for androidx.compose.runtime.LaunchedEffectImpl (new K.S_2(parentContext, task), remembered as LaunchedEffect does): remembering launches the task in a scope of that context, leaving or a relaunch cancels it.
package K

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class S_2(parentCoroutineContext: CoroutineContext, task: Function2<*, *, *>) : RememberObserver {
    @Suppress("UNCHECKED_CAST")
    private val task = task as suspend CoroutineScope.() -> Unit
    private val scope = CoroutineScope(parentCoroutineContext)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel(java.util.concurrent.CancellationException("Old job was still running!"))
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel(java.util.concurrent.CancellationException("The effect left the composition"))
        job = null
    }

    override fun onAbandoned() {
        job?.cancel(java.util.concurrent.CancellationException("The effect left the composition"))
        job = null
    }
}
