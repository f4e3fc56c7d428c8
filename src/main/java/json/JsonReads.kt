package json

import json.values.JsonValuesKt
import kotlinx.serialization.json.JsonObject

/** The JSON field readers under the names app/ui calls them by; each hands on to JsonValuesKt. */
object JsonReads {
    fun string(obj: JsonObject?, key: String): String? = JsonValuesKt.getString(obj, key)

    fun long(obj: JsonObject?, key: String): Long? = JsonValuesKt.getLong(obj, key)

    fun obj(obj: JsonObject?, key: String): JsonObject? = JsonValuesKt.getObject(obj, key)

    fun objects(obj: JsonObject?, key: String): List<JsonObject> = JsonValuesKt.getObjectList(obj, key)

    fun flag(obj: JsonObject?, key: String): Boolean = JsonValuesKt.getBoolean(obj, key)

    fun strings(obj: JsonObject?, key: String): List<String> = JsonValuesKt.getStringList(obj, key)
}
