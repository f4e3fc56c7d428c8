// The replacement backend's arrival estimate of a trip's current leg (see Driving.tripJson): the trip's `eta`, worked out from the driver's last fix and the trip's route.
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToLong

/** The speed (m/min) a leg is driven at without traffic: 30 km/h. */
private const val METERS_PER_MINUTE = 500.0

/** How much longer a leg takes in each traffic level (the offer's pickup_traffic_level, trip_traffic_level); other levels none. */
private val TRAFFIC_DELAY = mapOf("MODERATE" to 0.25, "HEAVY" to 0.5, "SEVERE" to 1.0)

/**
 * The `eta` of [trip]'s current leg (kind `pickup` before the start, else `trip` to the drop-off) from [fix], the
 * driver's last position: along_m (where the fix meets the route), the metres left (back to the route, then along
 * it to the leg's end), the minutes at [METERS_PER_MINUTE] plus the leg's traffic delay. Null without a fix or route.
 */
internal fun tripEta(trip: Driving.Trip, fix: JsonObject?): JsonObject? {
    val lat = fix?.text("lat")?.toDoubleOrNull() ?: return null
    val lng = fix.text("lng")?.toDoubleOrNull() ?: return null
    val route = trip.routePoints?.map { doubleArrayOf(it.text("lat")!!.toDouble(), it.text("lng")!!.toDouble()) }?.takeIf { it.isNotEmpty() } ?: return null
    // Flat metres around the fix (the fix at 0, 0).
    val xs = route.map { (it[1] - lng) * 111_320.0 * cos(Math.toRadians(lat)) }
    val ys = route.map { (it[0] - lat) * 110_540.0 }
    val at = DoubleArray(route.size)
    for (i in 1 until route.size) at[i] = at[i - 1] + hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1])
    var along = 0.0
    var off = hypot(xs[0], ys[0])
    for (i in 1 until route.size) {
        val dx = xs[i] - xs[i - 1]
        val dy = ys[i] - ys[i - 1]
        val length = hypot(dx, dy)
        val t = if (length > 0) ((-xs[i - 1] * dx - ys[i - 1] * dy) / (length * length)).coerceIn(0.0, 1.0) else 0.0
        val distance = hypot(xs[i - 1] + dx * t, ys[i - 1] + dy * t)
        if (distance < off) { off = distance; along = at[i - 1] + length * t }
    }
    val toPickup = trip.state == "ACCEPTED" || trip.state == "ARRIVED"
    val pickup = (trip.offer["pickup"] as? JsonObject)?.get("point") as? JsonObject
    val pickupLat = pickup?.text("lat")?.toDoubleOrNull()
    val pickupLng = pickup?.text("lng")?.toDoubleOrNull()
    // The pickup leg ends at the route's point nearest the pickup; the trip leg at the route's end.
    val end = if (toPickup && pickupLat != null && pickupLng != null) {
        at[route.indices.minBy { hypot(route[it][0] - pickupLat, route[it][1] - pickupLng) }]
    } else at.last()
    val meters = off + max(0.0, end - along)
    val level = trip.offer.text(if (toPickup) "pickup_traffic_level" else "trip_traffic_level")
    val free = meters / METERS_PER_MINUTE
    val delay = (free * (TRAFFIC_DELAY[level] ?: 0.0)).roundToLong()
    return buildJsonObject {
        put("kind", if (toPickup) "pickup" else "trip")
        put("along_m", along.roundToLong())
        put("display", buildJsonObject {
            put("message_key", "eta.minutes")
            put("minutes", max(1L, ceil(free).toLong() + delay))
            level?.let { put("traffic_level", it) }
            put("traffic_delay_minutes", delay)
        })
    }
}
