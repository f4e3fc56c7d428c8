package trip

import app.roads.LngLat
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

object TripScreens {
    /**
     * A GeoJSON position, [lng, lat] with an optional altitude after them; anything else (not an
     * array, fewer than two items, an item that is not a number) gives null. Degrees are not
     * range-checked.
     */
    @JvmStatic
    fun parseLatLng(element: JsonElement?): LngLat? {
        val position = element as? JsonArray ?: return null
        if (position.size < 2) return null
        val lng = (position[0] as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull ?: return null
        val lat = (position[1] as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull ?: return null
        return LngLat(lng, lat)
    }
}
