package app.auth

import app.api.ApiException
import kotlinx.serialization.json.JsonObject

/**
 * What AppController's session flow holds, written from its callers (AppController and
 * bootstrapCoroutine): nothing loaded yet, the anonymous bootstrap, a signed-in driver with the
 * bootstrap, user and lite config, or a bootstrap failure that kept the stored session.
 */
sealed class SessionState

object EmptyState : SessionState()

class ReadyState(@JvmField val bootstrap: JsonObject?) : SessionState()

class LoadedState(
    @JvmField val bootstrap: JsonObject,
    @JvmField val user: JsonObject,
    @JvmField val lite: JsonObject,
) : SessionState() {
    /** The bootstrap, as app/ui and SafetyScreens read a signed-in state's data (version, dev_tools). */
    @JvmField
    val data: JsonObject = bootstrap
}

class ErrorState(@JvmField val error: ApiException) : SessionState()
