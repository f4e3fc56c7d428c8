// The map's Web Mercator maths (degrees to world fractions 0..1 and back), written from its callers (MapCamera.fitBounds, the map view); kotlin.math does the work.
package app.map

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sinh

/** World fractions: x 0 at 180° W and 1 at 180° E, y 0 at the northern edge and 1 at the southern. */
object MapProjection {
    @JvmStatic fun longitudeToX(lng: Double): Double = (lng + 180.0) / 360.0

    @JvmStatic fun latitudeToMercatorY(latDegrees: Double): Double {
        // Clamping to ±85.0511 keeps the result in the square Web Mercator range and the log finite.
        val sinLat = sin(latDegrees.coerceIn(-85.0511, 85.0511) * PI / 180.0)
        return 0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)
    }

    @JvmStatic fun xToLongitude(x: Double): Double = x * 360.0 - 180.0

    @JvmStatic fun yToLatitude(y: Double): Double = atan(sinh((1.0 - 2.0 * y) * PI)) * 180.0 / PI
}
