package json.values

import a3.j_2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonValuesTest {
    private val trip = JsonValuesKt.defaultJson.a(
        """{"id":"t1","fare":{"amount":"1250","currency":"UYU","tip":3.9,"paid":"true"},
           "stops":[{"name":"A"},5,{"name":"B"}],"tags":["x",{"y":1},null,"z"],"note":null,"unknown_field":1}"""
    ) as JsonObject

    @Test
    fun readsNestedFieldsAndTreatsMissingOrWrongTypesAsAbsent() {
        val fare = JsonValuesKt.getObject(trip, "fare")
        assertEquals("UYU", JsonValuesKt.getString(fare, "currency"))
        assertEquals(1250L, JsonValuesKt.getLong(fare, "amount"))
        // A double truncates toward zero
        assertEquals(3L, JsonValuesKt.getLong(fare, "tip"))
        assertTrue(JsonValuesKt.getBoolean(fare, "paid"))
        // missing field, null parent, JSON null, wrong type
        assertNull(JsonValuesKt.getString(fare, "missing"))
        assertNull(JsonValuesKt.getString(JsonValuesKt.getObject(trip, "nothing"), "currency"))
        assertNull(JsonValuesKt.getElement(trip, "note"))
        assertNull(JsonValuesKt.getString(trip, "fare"))
        assertNull(JsonValuesKt.getObject(trip, "id"))
        assertNull(JsonValuesKt.getLong(trip, "id"))
        assertFalse(JsonValuesKt.getBoolean(trip, "fare"))
        assertEquals(emptyList<Any>(), JsonValuesKt.getArray(trip, "id"))
    }

    @Test
    fun listsKeepOnlyTheirKindOfItems() {
        assertEquals(listOf("A", "B"), JsonValuesKt.getObjectList(trip, "stops").map { JsonValuesKt.getString(it, "name") })
        assertEquals(listOf("x", "z"), JsonValuesKt.getStringList(trip, "tags"))
    }

    @Test
    fun buildObjectDropsNullsAndConvertsValues() {
        val built = JsonValuesKt.buildObject(
            j_2("a", 1), j_2("skip", null), j_2("b", listOf("x", null)), j_2("a", 2),
            j_2("m", mapOf("k" to true, "gone" to null)), j_2("arr", arrayOf(1.5)), j_2("ints", intArrayOf(1))
        )
        assertEquals(listOf("a", "b", "m", "arr", "ints"), built.keys.toList())
        assertEquals(JsonPrimitive(2), built["a"])
        assertEquals(JsonArray(listOf(JsonPrimitive("x"), JsonNull)), built["b"])
        assertEquals(JsonObject(mapOf("k" to JsonPrimitive(true))), built["m"])
        assertEquals(JsonArray(listOf(JsonPrimitive(1.5))), built["arr"])
        // A primitive array is no Object[]: it falls back to its toString text
        assertTrue((built["ints"] as JsonPrimitive).isString)
    }

    @Test
    fun mergeSetsAndRemovesKeys() {
        val merged = JsonValuesKt.merge(JsonValuesKt.buildObject(j_2("a", 1), j_2("b", "x")), j_2("a", null), j_2("c", "y"))
        assertEquals(setOf("b", "c"), merged.keys)
        assertEquals("y", JsonValuesKt.getString(merged, "c"))
    }
}
