package app.roads

import app.actions.HttpTransport
import app.actions.SessionStore
import app.api.ApiClient
import app.testing.BackendTest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.ByteBuffer

/** RoadCache2 over the API client and the backend's replacement server, with the file cache on disk. */
@RunWith(RobolectricTestRunner::class)
class RoadCache2Test : BackendTest() {
    @get:Rule
    val tmp = TemporaryFolder()
    private val get = "GET /v1/map/cities/scl/roads.geojson"

    private fun roadsCache() = RoadCache2(
        ApiClient(HttpTransport(OkHttpClient()), SessionStore(context, 0), "test-device", "test", "15"),
        RoadCache(File(tmp.root, "roads"), 1L shl 20),
    )

    private fun geoJson(name: String) = """{"type":"FeatureCollection","features":[{"type":"Feature",
        "properties":{"class":"primary","name":"$name"},"geometry":{"type":"LineString","coordinates":[[-70.65,-33.45],[-70.6,-33.44]]}}]}"""

    private fun names(roads: RoadData?) = roads!!.segments.map { (it as RoadSegment).name }

    @Test
    fun loadFetchesOnceCachesAndAfterARestartServesTheCacheWhenTheServerIsGone() = runBlocking {
        backend.putRoads("scl", geoJson("Alameda"))
        val first = roadsCache()
        assertEquals(listOf("Alameda"), names(first.getRoads("scl", false)))
        assertEquals("network", first.lastSource)
        assertEquals(listOf("$get 200"), backend.log)
        assertTrue(File(tmp.root, "roads/scl.roads").isFile)

        // The app starts again with the server out of reach: the disk copy answers; the refresh behind it fails quietly
        backend.shutdown()
        val second = roadsCache()
        val cached = second.getRoads("scl", false)
        assertEquals("disk", second.lastSource)
        assertEquals(listOf("Alameda"), names(cached))
        assertEquals(-70.65, cached!!.bounds.minLng, 1e-6)
    }

    @Test
    fun forcedRefetchSendsTheEtagKeepsTheRoadsOn304AndTakesANewVersion() = runBlocking {
        backend.putRoads("scl", geoJson("Alameda"))
        val cache = roadsCache()
        cache.getRoads("scl", false)
        val file = File(tmp.root, "roads/scl.roads")
        file.setLastModified(1_000_000L)
        // Launched on IO as the app's jobs are: the cache jobs then start undispatched under withContext(IO)
        withContext(Dispatchers.IO) {
            NoForceFetchJob(cache, "scl")(this) // within the 60 s cooldown: no request
            ForceFetchJob(cache, "scl")(this)
        }
        assertEquals(listOf("$get 200", "$get 304"), backend.log)
        assertTrue(file.lastModified() > 1_000_000L) // the 304 touched the cache file

        val tag = backend.putRoads("scl", geoJson("Providencia"))
        val update = async(start = CoroutineStart.UNDISPATCHED) { cache.updatesAlias.first() }
        withContext(Dispatchers.IO) { ForceFetchJob(cache, "scl")(this) }
        assertEquals("scl", update.await())
        assertEquals("$get 200", backend.log.last())
        val written = ByteBuffer.wrap(file.readBytes())
        assertEquals(1297237041, written.int)
        assertEquals(tag, RoadCache.readString(written))
        assertEquals(listOf("Providencia"), names(cache.getRoads("scl", false)))
    }
}
