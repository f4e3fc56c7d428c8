package app.safety

import app.session.ServerEvent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SafetyNoticeHandlerTest {
    private fun notice(vararg fields: Pair<String, String>) =
        ServerEvent("SafetyNotice", "e1", 1, JsonObject(fields.associate { it.first to JsonPrimitive(it.second) }))

    @Test
    fun noticesLandInTheirFlows() = runBlocking {
        SafetyNoticeHandler.instance.emit(notice("trip_id" to "t1", "kind" to "CHECK_IN", "reason" to "Long_Stop"))
        val checkIn = SafetyFlows.tripFlow.value as IdPair
        assertEquals("t1", checkIn.first)
        assertEquals("long_stop", checkIn.second)

        SafetyNoticeHandler.instance.emit(notice("trip_id" to "t1", "kind" to "RISK_ZONE_ENTERED"))
        val zone = SafetyFlows.chatFlow.value as RiskZoneState
        assertEquals("", zone.zoneName)
        assertNull(zone.note)
    }

    @Test
    fun noticesWithoutTripOrSessionOrOfAnotherTypeChangeNothing() = runBlocking {
        SafetyFlows.noticeFlow.value = null
        SafetyFlows.recordingFlow.value = null
        SafetyNoticeHandler.instance.emit(notice("kind" to "RECORDING_ACTIVE"))
        SafetyNoticeHandler.instance.emit(notice("trip_id" to "t2", "kind" to "RECORDING_NOTICE"))
        SafetyNoticeHandler.instance.emit(ServerEvent("Other", "e2", 2, JsonObject(mapOf("trip_id" to JsonPrimitive("t3"), "kind" to JsonPrimitive("RECORDING_ACTIVE")))))
        assertNull(SafetyFlows.noticeFlow.value)
        assertNull(SafetyFlows.recordingFlow.value)
    }
}
