package app.session

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationFixTest {
    @Test
    fun payloadSendsMinusOneForMissingHeadingAndSpeedOnlyWhenAsked() {
        val fix = LocationFix(52.5, 13.4, 8.0, null, null, 1_700_000_000_000L, 7L, "gps", false)

        val full = fix.toPayload(true)
        assertEquals(JsonPrimitive(-1.0), full["heading"])
        assertEquals(JsonPrimitive(-1.0), full["speed_mps"])
        assertEquals(JsonPrimitive(52.5), full["lat"])
        assertEquals(JsonPrimitive(7L), full["seq"])
        assertEquals(JsonPrimitive("gps"), full["source"])
        // mock is only sent when true.
        assertFalse(full.containsKey("mock"))

        val lean = LocationFix(52.5, 13.4, 8.0, null, 3.5, 1L, 8L, "fused", true).toPayload(false)
        assertFalse(lean.containsKey("heading"))
        assertEquals(JsonPrimitive(3.5), lean["speed_mps"])
        assertEquals(JsonPrimitive(true), lean["mock"])
    }

    @Test
    fun knownWireTypesAreTheRealtimeEvents() {
        assertEquals(
            setOf("TripState", "RideRequestState", "DriverState", "RouteUpdate", "ETAUpdate", "VehiclePosition", "ChatMessage", "CallSignal"),
            WireTypes.KNOWN_TYPES,
        )
        assertTrue("ETAUpdate" in WireTypes.KNOWN_TYPES)
        assertFalse("Notification" in WireTypes.KNOWN_TYPES)
    }
}
