package app.testing

import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.Robolectric

/**
 * Composes content in a resumed Robolectric activity on a Recomposer the test drives itself:
 * [settle] applies snapshot changes and sends one frame, so recomposition happens then and there
 * (no Choreographer timing shared with other tests in the JVM).
 */
class ComposeHost(content: @Composable () -> Unit) {
    private val clock = BroadcastFrameClock()
    private val scope = CoroutineScope(Dispatchers.Unconfined + clock)
    private val recomposer = Recomposer(scope.coroutineContext)
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        val view = ComposeView(activity)
        view.setParentCompositionContext(recomposer)
        view.setContent(content)
        activity.setContentView(view)
        settle()
    }

    fun settle() {
        Snapshot.sendApplyNotifications()
        clock.sendFrame(System.nanoTime())
    }

    fun close() {
        recomposer.cancel()
        scope.cancel()
    }
}
