// app.util.asObjList: the JSON objects of a JSON array (anything else gives an empty list), as the recording reads a trip's safety sessions.
package app.util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

fun JsonElement?.asObjList(): List<JsonObject> = (this as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()
