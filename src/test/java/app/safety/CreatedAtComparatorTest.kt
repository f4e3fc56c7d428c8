package app.safety

import json.values.getString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test

/** Chat messages are ordered by created_at as text; one without it comes first. */
class CreatedAtComparatorTest {
    private fun message(id: String, at: String?): JsonObject = buildJsonObject { put("message_id", id); if (at != null) put("created_at", at) }

    @Test
    fun messagesSortByCreatedAtWithMissingFirst() {
        val sorted = listOf(
            message("b", "2026-03-01T10:00:05Z"),
            message("c", null),
            message("a", "2026-03-01T09:59:59Z"),
        ).sortedWith(CreatedAtComparator())
        assertEquals(listOf("c", "a", "b"), sorted.map { it.getString("message_id") })
    }
}
