package app.map

import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The map view draws its roads and route through MapOverlayRenderer onto a real canvas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapDrawTest {
    private fun road(cls: String, name: String, vararg points: LngLat) = RoadSegment(
        cls, name,
        DoubleArray(points.size) { MapProjection.longitudeToX(points[it].lng) },
        DoubleArray(points.size) { MapProjection.latitudeToMercatorY(points[it].lat) },
    )

    @Test
    fun drawsRoadsAndRoute() {
        val west = LngLat(-58.41, -34.605)
        val east = LngLat(-58.37, -34.605)
        val north = LngLat(-58.39, -34.59)
        val south = LngLat(-58.39, -34.62)
        val roads = RoadData(
            arrayListOf(road("primary", "Avenida", west, east), road("residential", "Calle", north, south)),
            Bounds(-58.42, -34.63, -58.36, -34.58), "Roads: test",
        )
        val camera = MapState()
        val host = ComposeHost {
            MapView(
                camera, roads, listOf(RoutePolyline("route", listOf(west, LngLat(-58.39, -34.605), south), 4279721171L, 6f)),
                listOf(MapMarker("pickup", "pickup", west, label = "A")),
                Modifier.size(320.dp, 320.dp), emptyList(), true, Bounds(-58.41, -34.62, -58.37, -34.59), null, true,
                PaddingValues(0.dp), {},
            )
        }
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            host.settle()
        }
        val view = host.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The camera's centre is where the two roads cross: road colour there, not the ground's.
        val center = camera.latLngToPixel(MapProjection.longitudeToX(-58.39), MapProjection.latitudeToMercatorY(-34.605))
        val x = androidx.compose.ui.util.unpackFloat1(center).toInt()
        val y = androidx.compose.ui.util.unpackFloat2(center).toInt()
        val location = IntArray(2).also { host.activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }
        assertNotEquals(bitmap.getPixel(location[0] + 2, location[1] + 2), bitmap.getPixel(location[0] + x, location[1] + y))
        host.close()
    }
}
