package json

import json.values.JsonValuesKt
import kotlinx.serialization.json.JsonObject

/** The JSON field readers under the names app/sync calls them by; each hands on to JsonValuesKt. */
object JsonFields {
    fun stringOf(obj: JsonObject?, key: String): String? = JsonValuesKt.getString(obj, key)

    fun objectOf(obj: JsonObject?, key: String): JsonObject? = JsonValuesKt.getObject(obj, key)

    fun stringListOf(obj: JsonObject?, key: String): List<String> = JsonValuesKt.getStringList(obj, key)
}
