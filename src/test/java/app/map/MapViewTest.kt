package app.map

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.roads.Bounds
import app.roads.LngLat
import app.roads.RoadData
import app.roads.RoadSegment
import app.testing.ComposeHost
import app.traffic.MapMarker
import app.traffic.RoutePolyline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The map view measures its camera, fits the requested bounds once, and draws roads, routes and markers. */
@RunWith(RobolectricTestRunner::class)
class MapViewTest {
    private fun road(name: String, vararg points: LngLat) = RoadSegment(
        "primary", name,
        DoubleArray(points.size) { MapProjection.longitudeToX(points[it].lng) },
        DoubleArray(points.size) { MapProjection.latitudeToMercatorY(points[it].lat) },
    )

    @Test
    fun fitsBoundsAfterMeasuringAndDraws() {
        val a = LngLat(-58.40, -34.60)
        val b = LngLat(-58.38, -34.61)
        val roads = RoadData(arrayListOf(road("Main", a, b), road("Side", b, LngLat(-58.37, -34.62))), Bounds(-58.41, -34.63, -58.36, -34.59), "Roads: test")
        val camera = MapState()
        val fit = Bounds(-58.40, -34.61, -58.38, -34.60)
        val host = ComposeHost {
            MapView(
                camera, roads, listOf(RoutePolyline("route", listOf(a, b), 4279721171L, 6f)),
                listOf(MapMarker("pickup", "pickup", a, label = "Av. 1"), MapMarker("v", "vehicle", b, 90.0, 3.0, "mine", false, "car")),
                Modifier.size(300.dp, 400.dp), emptyList(), true, fit, null, true, PaddingValues(0.dp), {},
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        host.settle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(camera.width > 0 && camera.height > 0)
        // The fit centres the camera on the bounds' middle and zooms in from the starting 13.
        assertEquals(MapProjection.longitudeToX(-58.39), camera.centerX.doubleValue, 1e-9)
        assertTrue(camera.zoom.doubleValue > 13.0)
        assertFalse(camera.fitted)
        host.close()
    }

    @Test
    fun loadLabelGroupsTilesTheRoadsNearestFirst() {
        val a = LngLat(-58.40, -34.60)
        val b = LngLat(-58.38, -34.61)
        val far = LngLat(-58.10, -34.90)
        val roads = RoadData(arrayListOf(road("Main", a, b), road("", far, LngLat(-58.09, -34.91))), Bounds(-58.41, -34.92, -58.08, -34.59), null)
        val writer = PolylineWriter(MapProjection.longitudeToX(-58.41), MapProjection.latitudeToMercatorY(-34.59))
        val camera = MapState()
        camera.width = 400
        camera.height = 400
        MapCamera.fitBounds(camera, Bounds(-58.40, -34.61, -58.38, -34.60))
        val results = ArrayList<List<StreetSegment>>()
        @Suppress("UNCHECKED_CAST")
        runBlocking { MapAttribution.loadLabelGroups(roads, writer, camera) { results.add(it as List<StreetSegment>) } }
        val tiles = results.last()
        assertEquals(2, tiles.size)
        // The tile under the camera comes first; only the named road waits for a label.
        assertEquals(1, tiles[0].pendingPoints.size)
        assertEquals(0, tiles[1].pendingPoints.size)
        assertTrue(tiles[0].intersects(tiles[0].minX, tiles[0].minY, tiles[0].minX, tiles[0].minY))
        assertFalse(tiles[0].intersects(tiles[1].maxX + 1f, tiles[1].maxY + 1f, tiles[1].maxX + 2f, tiles[1].maxY + 2f))
    }
}
