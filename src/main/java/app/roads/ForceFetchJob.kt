/*
 * Each invocation asks store for a forced refresh of the entry under key.
 */
package app.roads

import kotlinx.coroutines.CoroutineScope

internal class ForceFetchJob(
    private val store: RoadCache2,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.requestRefresh(key, force = true)
    }
}
