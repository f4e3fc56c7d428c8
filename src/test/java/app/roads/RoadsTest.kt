package app.roads

import app.api.CallSession
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.ByteBuffer

class RoadsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val geoJson = """
        {"type":"FeatureCollection","attribution":"  ","features":[
          {"type":"Feature","properties":{"class":"primary","name":"Av. Italia"},
           "geometry":{"type":"LineString","coordinates":[[0,0],["x",1],[10,5]]}},
          {"type":"Feature","properties":{"road_class":"residential"},
           "geometry":{"type":"MultiLineString","coordinates":[[[-10,-5],[-9,-4]],[[3,3]]]}},
          {"type":"Feature","properties":{"class":"x"},"geometry":{"type":"Point","coordinates":[50,50]}},
          {"type":"Feature","properties":{"class":"y"}}
        ]}
    """

    private fun parse(text: String) =
        GeoJsonParser(CallSession(200, emptyMap(), text.toByteArray()), null).l(Unit) as RoadData

    @Test
    fun parsesLinesIntoMercatorSegmentsWithBoundsFromEndpoints() {
        val roads = parse(geoJson)
        val segments = roads.segments.map { it as RoadSegment }
        // The bad point is dropped, the one-point line and the Point and geometry-less features give nothing
        assertEquals(listOf("primary" to "Av. Italia", "residential" to ""), segments.map { it.roadClass to it.name })
        assertEquals(2, segments[0].xs.size)
        assertEquals(0.5, segments[0].xs[0], 1e-12)
        assertEquals(0.5, segments[0].ys[0], 1e-12)
        assertTrue(segments[0].ys[1] < 0.5) // north is up
        val b = roads.bounds
        assertArrayEquals(doubleArrayOf(-10.0, -5.0, 10.0, 5.0), doubleArrayOf(b.minLng, b.minLat, b.maxLng, b.maxLat), 0.0)
        assertNull(roads.attribution)
        assertNull(parse("""{"features":[]}""").bounds)
    }

    @Test
    fun writesTheCacheFileThatReadStringDecodes() {
        val cache = RoadCache(File(tmp.root, "roads"), 1 shl 20)
        val roads = parse(geoJson)
        cache.write("city/1 é", roads, "v7")
        val file = File(tmp.root, "roads/city1é.roads")
        assertTrue(file.isFile)
        assertFalse(File(tmp.root, "roads/city1é.roads.part").exists())
        val buffer = ByteBuffer.wrap(file.readBytes())
        assertEquals(1297237041, buffer.int)
        assertEquals("v7", RoadCache.readString(buffer))
        assertEquals("", RoadCache.readString(buffer)) // no attribution
        assertEquals(1.toByte(), buffer.get())
        assertEquals(-10.0, buffer.double, 0.0)
    }

    @Test
    fun readStringDecodesModifiedUtf8() {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { it.writeUTF("Ruta é € 1") }
        assertEquals("Ruta é € 1", RoadCache.readString(ByteBuffer.wrap(bytes.toByteArray())))
    }

    @Test
    fun evictsOldestFilesPastTheLimitButSparesTheNewOne() {
        val dir = File(tmp.root, "roads").apply { mkdirs() }
        val old = listOf("a", "b", "c").mapIndexed { i, name ->
            File(dir, "$name.roads").apply { writeBytes(ByteArray(400)); setLastModified(1_000_000L * (i + 1)) }
        }
        File(dir, "sub").mkdirs()
        val cache = RoadCache(dir, 700)
        cache.write("d", parse(geoJson), null)
        // 3 × 400 plus the new file (about 130 bytes) is over 700: the oldest go first until it fits
        assertFalse(old[0].exists())
        assertFalse(old[1].exists())
        assertTrue(old[2].exists())
        assertTrue(File(dir, "d.roads").exists())
    }

    @Test
    fun poseTrackerTurnsTheShortWayAndSettlesAtTheEnd() {
        val tracker = PoseTracker()
        tracker.moving["car"] = MovingPose(0.0, 0.0, 1.0, 2.0, 350.0, 10.0, 1000L)
        assertEquals(Pose(0.5, 1.0, 360.0), tracker.poseAt(1900L, "car"))
        assertEquals(Pose(1.0, 2.0, 370.0), tracker.poseAt(5000L, "car"))
        assertTrue(tracker.moving.isEmpty())
        assertEquals(Pose(1.0, 2.0, 370.0), tracker.poseAt(6000L, "car"))
        assertNull(tracker.poseAt(6000L, "bus"))
    }
}
