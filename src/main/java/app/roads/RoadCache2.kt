/*
 * Keeps per-city road data in a bounded memory map and loads it from a disk cache or the network,
 * refreshing it in the background. getRoads funnels concurrent loads for a city onto one
 * CompletableDeferred owned by the first caller. requestRefresh does the same for conditional
 * refreshes, subject to a cooldown. setVersion bumps a per-city counter that both use to notice a
 * version change during a fetch. Every shared map is touched only inside mutex.withLock, while
 * network and cache I/O run outside the lock, and fetchRoads is the single path to the API.
 */
package app.roads

import android.os.SystemClock
import app.api.ApiClient
import app.session.BoundedLruMap
import kotlin.jvm.Volatile
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RoadCache2(
    private val api: ApiClient,
    @JvmField val store: RoadCache?,
) {

    /**
     * SupervisorJob keeps one failing background refresh from cancelling the others launched here.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    private val memoryCache =
        BoundedLruMap(8, 0.75f, true, 1) as MutableMap<String, RoadData>
    /**
     * Holds one deferred per city while its owner loads; the entry is removed in the owner's
     * finally block, so the next miss starts a fresh load.
     */
    private val inFlight = HashMap<String, CompletableDeferred<RoadData?>>()
    /**
     * Holds a label such as "disk-ahead" set by a forced load; the next non-forced reader removes
     * it, so each label is reported once.
     */
    private val sourceLabels = HashMap<String, String>()
    private val etags = HashMap<String, String>()
    private val fetchTimes = HashMap<String, Long>()
    private val versions = HashMap<String, String>()
    /**
     * Rises by one on each accepted setVersion; loaders compare it before and after fetching.
     */
    private val versionCounters = HashMap<String, Long>()
    private val pendingRequests = HashMap<String, CompletableDeferred<Unit>>()
    private val updates = MutableSharedFlow<String>(extraBufferCapacity = 8)

    val updatesAlias: SharedFlow<String> = updates

    @Volatile
    var lastSource = ""
        private set

    /**
     * Returns memory data at once, or joins or starts a single load per city, falling back from
     * disk to network.
     */
    suspend fun getRoads(cityId: String, forceRefresh: Boolean): RoadData? {
        val startNanos = System.nanoTime()
        // Whoever registers the deferred loads the roads; everyone else waits on it
        var isOwner = false
        val deferred = mutex.withLock {
            // A memory hit is returned even when forceRefresh is set, and a background fetch
            // without an etag is launched in either case.
            memoryCache[cityId]?.also {
                if (!forceRefresh) {
                    val source = sourceLabels.remove(cityId) ?: "memory"
                    lastSource = source
                    val elapsedMs = (System.nanoTime() - startNanos) / 1_000_000
                }
                scope.launch {
                    try {
                        val result = fetchRoads(cityId, null)
                        if (result != null) {
                            mutex.withLock {
                                memoryCache[cityId] = result.roads
                                etags[cityId] = result.etag
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // withLock is inline, so this returns from getRoads itself and releases the lock
                // on the way out.
                return it
            }
            // The first caller to find no entry registers the deferred and becomes the owner;
            // later callers only await it.
            inFlight[cityId] ?: CompletableDeferred<RoadData?>().also {
                inFlight[cityId] = it
                isOwner = true
            }
        }
        if (isOwner) {
            var shouldRetry = false
            try {
                // This snapshot is compared after the load to detect a setVersion that ran in
                // between.
                val startVersion = mutex.withLock {
                    versionCounters[cityId] ?: 0L
                }
                val disk = withContext(Dispatchers.IO, CacheReadJob(this, cityId, null) as suspend CoroutineScope.() -> CachedRoads?)
                val result = if (disk != null) {
                    // Disk data may be stale, so a network fetch is scheduled after the waiters
                    // are released.
                    shouldRetry = true
                    RoadsEntry(disk.roads, disk.version) to "disk"
                } else {
                    val fetched = fetchRoads(cityId, null)
                        ?: error("no roads")
                    fetched to "network"
                }
                val (entry, source) = result
                mutex.withLock {
                    memoryCache[cityId] = entry.roads
                    etags[cityId] = entry.etag
                    if (source == "network") {
                        // Only network results start the requestRefresh cooldown; disk hits leave
                        // it unset.
                        fetchTimes[cityId] = SystemClock.elapsedRealtime()
                    }
                    val versionChanged =
                        (versionCounters[cityId] ?: 0L) != startVersion
                    // Clearing the fetch time lets the next requestRefresh pass the cooldown check
                    // for the new version.
                    if (versionChanged) {
                        fetchTimes.remove(cityId)
                        shouldRetry = true
                    }
                    if (forceRefresh) {
                        // For example, a forced load served from disk stores "disk-ahead", which
                        // the next non-forced memory hit or waiter reports as lastSource.
                        sourceLabels[cityId] = "$source-ahead"
                    } else {
                        sourceLabels.remove(cityId)
                    }
                }
                if (!forceRefresh) {
                    lastSource = source
                    val elapsedMs = (System.nanoTime() - startNanos) / 1_000_000
                }
                deferred.complete(entry.roads)
            } catch (e: Exception) {
                deferred.completeExceptionally(e)
            } finally {
                // This runs on success and failure alike, so a failed load never leaves a stuck
                // entry.
                mutex.withLock {
                    inFlight.remove(cityId)
                }
            }
            if (shouldRetry) {
                scope.launch {
                    try {
                        val result = fetchRoads(cityId, null)
                        if (result != null) {
                            mutex.withLock {
                                memoryCache[cityId] = result.roads
                                etags[cityId] = result.etag
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        val data = deferred.await()
        // The owner and forced callers leave any stored label for a later non-forced reader.
        if (isOwner || forceRefresh) {
            return data
        }
        val source = mutex.withLock {
            sourceLabels.remove(cityId)
        }
        if (source != null) {
            lastSource = source
            val elapsedMs = (System.nanoTime() - startNanos) / 1_000_000
        }
        return data
    }

    /**
     * Blank ids or versions and repeats of the current version are ignored; the early return
     * inside withLock exits the whole function.
     */
    suspend fun setVersion(cityId: String, version: String?) {
        if (cityId.isBlank() || version.isNullOrBlank()) {
            return
        }
        val shouldSync = mutex.withLock {
            val current = versions[cityId]
            if (current == version) {
                return
            }
            versions[cityId] = version
            versionCounters[cityId] = (versionCounters[cityId] ?: 0L) + 1L
            fetchTimes.remove(cityId)
            // A background refresh is only started for cities already held in memory.
            memoryCache.containsKey(cityId)
        }
        if (!shouldSync) {
            return
        }
        scope.launch {
            try {
                val result = fetchRoads(cityId, null)
                if (result != null) {
                    mutex.withLock {
                        memoryCache[cityId] = result.roads
                        etags[cityId] = result.etag
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Refreshes a cached city with a conditional request; concurrent callers share one owner and
     * wait for it.
     */
    suspend fun requestRefresh(cityId: String, force: Boolean) {
        var isOwner = false
        val waiter = mutex.withLock {
            pendingRequests[cityId] ?: run {
                if (!memoryCache.containsKey(cityId)) {
                    return
                }
                val now = SystemClock.elapsedRealtime()
                val lastFetch = fetchTimes[cityId]
                // With the 60 000 ms cooldown, a last fetch at 10 000 and now at 50 000 gives 40
                // 000 < 60 000, so the call is skipped unless forced.
                if (!force && lastFetch != null &&
                    now - lastFetch < FETCH_COOLDOWN_MS
                ) {
                    return
                }
                // Stamping before the fetch starts the cooldown right away for later callers.
                fetchTimes[cityId] = now
                val pending = CompletableDeferred<Unit>()
                pendingRequests[cityId] = pending
                isOwner = true
                pending
            }
        }
        if (!isOwner) {
            waiter.await()
            return
        }
        try {
            // Repeat while the version changed during the fetch
            while (true) {
                // The etag is reread on every pass, so a retry sends the tag stored by the
                // previous pass.
                val (startVersion, existingTag) = mutex.withLock {
                    (versionCounters[cityId] ?: 0L) to etags[cityId]
                }
                val result = fetchRoads(cityId, existingTag)
                val done = mutex.withLock {
                    // A null result means the server answered 304, so the stored data and etag
                    // stay as they are.
                    if (result != null) {
                        memoryCache[cityId] = result.roads
                        etags[cityId] = result.etag
                    }
                    fetchTimes[cityId] = SystemClock.elapsedRealtime()
                    val versionChanged =
                        (versionCounters[cityId] ?: 0L) != startVersion
                    if (!versionChanged) {
                        // Removing the entry and completing the waiter under the lock means a
                        // caller arriving afterwards starts a new request.
                        pendingRequests.remove(cityId)
                        waiter.complete(Unit)
                        true
                    } else {
                        false
                    }
                }
                if (result != null) {
                    // Subscribers are notified only when new data was stored.
                    updates.tryEmit(cityId)
                }
                if (done) {
                    return
                }
            }
        } catch (e: Exception) {
            // On failure the waiters are released normally rather than with the exception.
            mutex.withLock {
                pendingRequests.remove(cityId)
                waiter.complete(Unit)
            }
        }
    }

    /**
     * Sends the optional etag as If-None-Match and returns null on 304; otherwise it parses the
     * body, writes it through to the cache and returns it with the new tag.
     */
    suspend fun fetchRoads(
        cityId: String,
        etag: String?,
    ): RoadsEntry? {
        val headers = linkedMapOf("Cache-Control" to "no-cache")
        if (etag != null) {
            headers["If-None-Match"] = etag
        }
        val endpoint = "GET /v1/map/cities/{id}/roads.geojson"
        val params = mapOf("id" to cityId)
        val result = api.fetch(endpoint, params, headers)
        val response = result
        // A 304 only touches the cached entry; callers keep what they already hold.
        if (response.status == 304) {
            withContext(Dispatchers.IO, CacheTouchJob(this, cityId, null) as suspend CoroutineScope.() -> Unit?)
            return null
        }
        // Parsing runs on the Default dispatcher because it is CPU work rather than I/O.
        val parsed = withContext(Dispatchers.Default, GeoJsonParser(response, null) as suspend CoroutineScope.() -> RoadData)
        // Both spellings are tried because the header map lookup may be case-sensitive; the tag
        // may still be null.
        val newTag = response.headers["etag"]
            ?: response.headers["ETag"]
        withContext(Dispatchers.IO, CacheWriteJob(this, cityId, parsed, newTag, null) as suspend CoroutineScope.() -> Unit?)
        return RoadsEntry(parsed, newTag)
    }

    private companion object {
        const val FETCH_COOLDOWN_MS = 60_000L
    }
}
