// The replacement backend's driver map layers (see Backend.kt): GET /v1/driver/map/layers?city_id=, the demand zones and
// traffic segments it holds per city, in memory.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.cos

/**
 * Each city's map layers: demand zones (`zones`: id, color, the outline's `points`) and traffic segments (`traffic`:
 * level, `points`), each point a place's `point` {lat, lng}.
 */
class MapLayers(private val backend: Backend) {
    private class Layers(val zones: List<JsonObject>, val traffic: List<JsonObject>)

    private val layers = ConcurrentHashMap<String, Layers>()

    /**
     * Sets [cityId]'s layers round [lat], [lng]: one demand zone, a square 600 m a side, and one traffic segment at
     * [level] (a traffic level, e.g. HEAVY) from 1 km west of the point to 1 km east.
     */
    fun put(cityId: String, lat: Double, lng: Double, level: String) {
        val metersPerDegreeLat = 111_320.0
        val metersPerDegreeLng = metersPerDegreeLat * cos(Math.toRadians(lat))
        val dLat = 300 / metersPerDegreeLat
        val dLng = 300 / metersPerDegreeLng
        val zone = buildJsonObject {
            put("id", "zone_${cityId}_1")
            put("color", DEMAND_COLOR)
            put("points", points(lat - dLat to lng - dLng, lat + dLat to lng - dLng, lat + dLat to lng + dLng, lat - dLat to lng + dLng))
        }
        val along = 1000 / metersPerDegreeLng
        val segment = buildJsonObject {
            put("level", level)
            put("points", points(lat to lng - along, lat to lng + along))
        }
        layers[cityId] = Layers(listOf(zone), listOf(segment))
    }

    private fun points(vararg at: Pair<Double, Double>) = JsonArray(at.map { (lat, lng) ->
        buildJsonObject { put("point", buildJsonObject { put("lat", lat); put("lng", lng) }) }
    })

    /** GET /v1/driver/map/layers?city_id=: the city's layers (none set: empty lists). */
    internal fun route(call: Backend.Call): JsonElement? {
        if (call.method != "GET" || call.path != "/v1/driver/map/layers") return Driving.NOT_HANDLED
        backend.authenticate(call)
        val cityId = call.query["city_id"]?.takeIf { it.isNotEmpty() }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "city_id is required", buildJsonObject { put("field", "city_id") })
        val city = layers[cityId]
        return buildJsonObject {
            put("city_id", cityId)
            put("zones", JsonArray(city?.zones.orEmpty()))
            put("traffic", JsonArray(city?.traffic.orEmpty()))
        }
    }

    companion object {
        /** The demand zones' colour (ARGB). */
        const val DEMAND_COLOR = 0xFFE65100L
    }
}
