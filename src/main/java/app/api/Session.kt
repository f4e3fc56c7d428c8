package app.api

import app.auth.AppController

/**
 * The signed-in session as MultiActionLambda's video request reads it (written from that caller):
 * the access token of ApiClient's current session, taken once.
 */
class Session(@JvmField val accessToken: String) {
    companion object {
        /** The controller's current session, null when signed out. */
        @JvmStatic
        fun current(controller: AppController): Session? = controller.apiClient.session.value?.let { Session(it.accessToken) }
    }
}
