package jsonaccess

import json.values.JsonValuesKt
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The JSON field readers under the names app/recorder calls them by; each hands on to JsonValuesKt. */
object JsonFields {
    fun string(obj: JsonObject?, key: String): String? = JsonValuesKt.getString(obj, key)

    fun long(obj: JsonObject?, key: String): Long? = JsonValuesKt.getLong(obj, key)

    fun asMap(element: JsonElement?): JsonObject? = JsonValuesKt.asObject(element)
}
