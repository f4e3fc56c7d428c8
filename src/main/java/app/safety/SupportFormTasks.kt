// SupportScreens' form action (SubmitAction), written from its two calls: the ticket reply and the password change run AccountActionTask's sendSupportReply / changePassword (kept apart from SupportTasks.kt: AccountActionTask waits on trips.checkFinishTrip).
package app.safety

import K.a0_2
import androidx.compose.runtime.MutableState
import app.auth.AppController

/**
 * The send action of a form: with a case id, the ticket's reply (sendSupportReply, then reload); with two
 * text states, the password change (changePassword, then done).
 */
class SubmitAction(
    private val core: AppController,
    private val first: Any?,
    private val second: Any?,
    private val state: a0_2,
    continuation: Any?,
) : SupportTask() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(): Any? {
        if (first is String) {
            sendSupportReply(core, first, state as MutableState<String>) { (second as n3.a_2).invoke() }
        } else {
            changePassword(core, first as MutableState<String>, second as MutableState<String>, state as MutableState<Boolean>)
        }
        return Unit
    }
}
