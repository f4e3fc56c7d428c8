package app.actions

import app.auth.AppController
import kotlin.coroutines.Continuation

// Other names the callers give the push registration (PushRegistration serves): RunSyncAction's
// CallSync, and the Java forms of PushTokenUpload that the push service's onNewToken and the token
// task's listener launch.

/** PushRegistration under the name RunSyncAction uses. */
typealias CallSync = PushRegistration

/**
 * PushTokenUpload as a suspend block (the Java form `new RunSyncAction(null, token, core)`, launched
 * on the core's scope): registers the device with the token, null for none. The first argument is
 * the compiled block's completion, always null from its callers.
 */
open class RunSyncAction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val token: String?,
    private val core: AppController,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        PushTokenUpload(core, token).run()
    }
}

/** RunSyncAction under the name TaskCompleteListener uses for the token task's result. */
class TokenUploadTask(completion: Continuation<*>?, token: String?, core: AppController) :
    RunSyncAction(completion, token, core)
