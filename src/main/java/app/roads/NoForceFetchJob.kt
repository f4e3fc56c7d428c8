/*
 * Each invocation asks store for a refresh of key without force.
 */
package app.roads

import kotlinx.coroutines.CoroutineScope

internal class NoForceFetchJob(
    private val store: RoadCache2,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.requestRefresh(key, force = false)
    }
}
