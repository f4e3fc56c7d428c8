// The name form's save action (SupportScreens), written from its call: DriverSubmitAction does the work (kept apart from SupportTasks.kt: it waits with AppComposables).
package app.safety

import K.a0_2
import app.auth.AppController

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
