/*
 * Requests a refresh of key from store without force, the same call NoForceFetchJob makes.
 */
package app.roads

import kotlinx.coroutines.CoroutineScope

internal class RetryFetchJob(
    private val store: RoadCache2,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.requestRefresh(key, force = false)
    }
}
