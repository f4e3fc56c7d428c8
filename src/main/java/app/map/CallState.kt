package app.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A request a screen fires (rememberCallState): the Kotlin form of SafetyReportViewModel. run()
 * does nothing while one is running; it raises busy and clears the last error before launching.
 */
class CallState(private val scope: CoroutineScope, private val block: suspend () -> Unit) {
    var busy by mutableStateOf(false)
        private set
    var error by mutableStateOf<Throwable?>(null)
        private set

    fun run() {
        if (busy) return
        busy = true
        error = null
        scope.launch {
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = e
            } finally {
                busy = false
            }
        }
    }
}
