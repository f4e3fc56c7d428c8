// The account screen's photo callback and the name form's save action (SupportScreens), written from their calls: PhotoUploader and DriverSubmitAction do the work (kept apart from SupportTasks.kt: both wait with AppComposables).
package app.safety

import K.a0_2
import K.f0_2
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.auth.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The photo picker's result: a picked image is uploaded in the screen's scope (PhotoUploader); no pick does nothing. */
class PhotoPickedCallback(
    private val scope: CoroutineScope,
    private val core: AppController,
    private val busy: a0_2,
    private val error: a0_2,
    private val context: Context,
    private val counter: f0_2,
) : n3.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? {
        val uri = p1 as Uri? ?: return Unit
        scope.launch {
            PhotoUploader(core, busy as MutableState<Boolean>, error as MutableState<Exception?>, context, uri, counter.real).run()
        }
        return Unit
    }
}

/** Saves the first and last name (DriverSubmitAction kind 0), then goes back. */
class SaveNameAction(
    private val core: AppController,
    private val onBack: n3.a_2,
    private val firstName: a0_2,
    private val lastName: a0_2,
    continuation: Any?,
    private val kind: Int,
) : SupportTask() {
    override suspend fun run(): Any? {
        DriverSubmitAction(kind, core, { onBack.invoke() }, firstName, lastName)
        return Unit
    }
}
