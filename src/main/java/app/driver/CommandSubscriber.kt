/*
 * Feeds every event from the app's realtime socket flow into a mode 0 CommandCollector, so that
 * valid safety capture requests for the current trip land in commandState.
 */
package app.driver

import android.content.Context
import app.auth.AppController
import app.recorder.RecordingController
import androidx.compose.runtime.MutableState
import ui.cache.CancellationException2

internal class CommandSubscriber(
    private val app: AppController,
    private val session: RecordingController,
    private val tripInfo: MutableState<Pair<String, String>>,
    private val context: Context,
    private val commandState: MutableState<Any?>,
) {

    suspend operator fun invoke() {
        app.realtimeSocket.flowAdapter.flow.collect(
            CommandCollector(
                mode = 0,
                app = app,
                session = session,
                tripInfo = tripInfo,
                extra = context,
                commandState = commandState,
            ),
        )
        // the event flow never completes
        throw CancellationException2()
    }
}
