/*
 * Registers push for a trip's calls by delegating to CallSync.registerPush.
 */
package app.actions

import app.auth.AppController

suspend fun runSyncAction(repository: AppController, tripId: String) {
    CallSync.registerPush(repository, tripId)
}
