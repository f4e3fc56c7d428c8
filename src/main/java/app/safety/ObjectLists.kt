package app.safety

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// Written from its callers (NotificationLookup, HomeBannerJob): the rule of SupportScreens.toObjectList
// as the top-level function they name.

/** The JSON objects of an array element, in order; other elements are dropped, anything else gives an empty list. */
fun toObjectList(element: JsonElement?): List<JsonObject> =
    (element as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
