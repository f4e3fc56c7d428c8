// Kotlin callers name the helpers of JsonValuesKt as top-level functions of json.values, some as plain calls
// (getString(obj, "key")) and some as extensions (obj.getString("key")): both forms hand on to JsonValuesKt.
@file:JvmName("JsonValuesExt")

package json.values

import a3.j_2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

val defaultJson: M3.o_2 get() = JsonValuesKt.defaultJson

private fun javaPairs(pairs: Array<out Pair<String, Any?>>): Array<j_2> =
    Array(pairs.size) { j_2(pairs[it].first, pairs[it].second) }

fun buildObject(vararg pairs: Pair<String, Any?>): JsonObject = JsonValuesKt.buildObject(*javaPairs(pairs))

fun JsonObject.merge(vararg pairs: Pair<String, Any?>): JsonObject = JsonValuesKt.merge(this, *javaPairs(pairs))

fun toJsonElement(value: Any?): JsonElement = JsonValuesKt.toJsonElement(value)

fun asObject(element: JsonElement?): JsonObject? = JsonValuesKt.asObject(element)

@JvmName("asObjectExt")
fun JsonElement?.asObject(): JsonObject? = JsonValuesKt.asObject(this)

fun getElement(obj: JsonObject?, key: String): JsonElement? = JsonValuesKt.getElement(obj, key)

fun getString(obj: JsonObject?, key: String): String? = JsonValuesKt.getString(obj, key)

@JvmName("getStringExt")
fun JsonObject?.getString(key: String): String? = JsonValuesKt.getString(this, key)

fun getObject(obj: JsonObject?, key: String): JsonObject? = JsonValuesKt.getObject(obj, key)

@JvmName("getObjectExt")
fun JsonObject?.getObject(key: String): JsonObject? = JsonValuesKt.getObject(this, key)

fun getLong(obj: JsonObject?, key: String): Long? = JsonValuesKt.getLong(obj, key)

@JvmName("getLongExt")
fun JsonObject?.getLong(key: String): Long? = JsonValuesKt.getLong(this, key)

fun getInt(obj: JsonObject?, key: String): Int? = JsonValuesKt.getInt(obj, key)

@JvmName("getIntExt")
fun JsonObject?.getInt(key: String): Int? = JsonValuesKt.getInt(this, key)

fun getDouble(obj: JsonObject?, key: String): Double? = JsonValuesKt.getDouble(obj, key)

@JvmName("getDoubleExt")
fun JsonObject?.getDouble(key: String): Double? = JsonValuesKt.getDouble(this, key)

fun getBoolean(obj: JsonObject?, key: String): Boolean = JsonValuesKt.getBoolean(obj, key)

@JvmName("getBooleanExt")
fun JsonObject?.getBoolean(key: String): Boolean = JsonValuesKt.getBoolean(this, key)

@Suppress("UNCHECKED_CAST")
fun getArray(obj: JsonObject?, key: String): List<JsonElement> = JsonValuesKt.getArray(obj, key) as List<JsonElement>

@JvmName("getArrayExt")
fun JsonObject?.getArray(key: String): List<JsonElement> = getArray(this, key)

fun getObjectList(obj: JsonObject?, key: String): List<JsonObject> = JsonValuesKt.getObjectList(obj, key)

@JvmName("getObjectListExt")
fun JsonObject?.getObjectList(key: String): List<JsonObject> = JsonValuesKt.getObjectList(this, key)

fun getStringList(obj: JsonObject?, key: String): List<String> = JsonValuesKt.getStringList(obj, key)

@JvmName("getStringListExt")
fun JsonObject?.getStringList(key: String): List<String> = JsonValuesKt.getStringList(this, key)
