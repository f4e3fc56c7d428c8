// app.traffic.TrafficVehicle under its Kotlin name: the same marker with the Kotlin callers' names for its fields and the text label they give.
package app.traffic

import app.roads.LngLat
import json.values.getLong
import json.values.getObjectList
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * A marker on the map. TrafficVehicle holds the same values under its Java names: label is the
 * type, highlighted the simulated flag, vehicleType the kind.
 */
class MapMarker(
    id: String,
    type: String,
    position: LngLat,
    heading: Double? = null,
    speed: Double? = null,
    status: String? = null,
    simulated: Boolean = false,
    kind: String = "car",
    /** The text shown for the marker (an address), if any. */
    val label: String? = null,
) : TrafficVehicle(id, type, position, heading, speed, status, simulated, kind) {
    val id: String get() = vehicleId
    val type: String get() = (this as TrafficVehicle).label
    val simulated: Boolean get() = highlighted
    val kind: String get() = vehicleType
}

/** The point ("point": lat, lng) of a place object, or null when either is missing. */
fun pointOf(place: JsonObject?): LngLat? = TrafficFormatter.parsePoint(place)

/** Stroke styles of the traffic levels (CLOSED, FREE_FLOW, HEAVY, LIGHT, MODERATE, SEVERE, UNKNOWN). */
@Suppress("UNCHECKED_CAST")
val trafficStyles: Map<String, StrokeStyle>
    get() = TrafficFormatter.getTrafficColors() as Map<String, StrokeStyle>

/** A zone drawn on the map (e.g. a risk zone): RouteLeg's segments are its outline, its long the colour (ARGB). */
typealias MapZone = RouteLeg

@Suppress("UNCHECKED_CAST")
val MapZone.points: List<LngLat> get() = segments as List<LngLat>
val MapZone.color: Long get() = durationMillis

/**
 * The driver's map layers (DriverStatusManager.cityState) as the map draws them: with [demand] the demand zones
 * ("zones": id, color, the outline's "points"), with [traffic] the traffic segments ("traffic": level, "points") as
 * lines styled by their level (trafficStyles); each point a place's "point" (pointOf).
 */
fun mapLayers(layers: JsonObject?, demand: Boolean, traffic: Boolean): Pair<List<MapZone>, List<RoutePolyline>> {
    fun points(item: JsonObject) = getObjectList(item, "points").mapNotNull { pointOf(it) }
    val zones = if (!demand) emptyList() else getObjectList(layers, "zones").map { MapZone(getString(it, "id").orEmpty(), ArrayList(points(it)), getLong(it, "color") ?: 0L) }
    val lines = if (!traffic) emptyList() else getObjectList(layers, "traffic").mapIndexedNotNull { index, segment ->
        val style = trafficStyles[getString(segment, "level") ?: return@mapIndexedNotNull null] ?: trafficStyles.getValue("UNKNOWN")
        RoutePolyline("traffic-$index", points(segment), style.color, 4.0f, style.dash)
    }
    return zones to lines
}
