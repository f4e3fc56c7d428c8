package app.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The in-app call with the rider: from the trip screen of an accepted trip, as the driver does it. */
class CallJobsTest : AppTest() {
    @Test
    fun theDriverCallsTheRiderWhoAnswersAndHangsUp() {
        val login = "call1.driver"
        val trip = device.acceptTrip(login)
        device.step("tap Open call")
        assertTrue(output.toString(), device.screen().contains("text \"Calling Marta…\""))
        assertEquals("RINGING", backend.calls.calls(trip).single().status)
        device.step("server call-answer $login")
        // The answer reaches the app as a CallSignal: the offer goes out, the rider's answer comes back, the call is on.
        val active = device.screen()
        assertTrue(active, active.contains("text \"On call\"") && active.contains("button \"Mute\""))
        assertTrue(backend.calls.calls(trip).single().driverSignals.any { it["type"].toString() == "\"OFFER\"" })
        device.step("tap Hang up")
        assertTrue(device.screen(), device.screen().contains("text \"Call ended\""))
        val call = backend.calls.calls(trip).single()
        assertEquals("ENDED" to "HANGUP", call.status to call.endReason)
        assertTrue(backend.log.toString(), backend.log.any { it.startsWith("POST /v1/calls/${call.id}/hangup 200") })
    }

    @Test
    fun aDeniedMicrophoneShowsMicDenied() {
        val trip = device.acceptTrip("call2.driver")
        device.step("deny android.permission.RECORD_AUDIO")
        device.step("tap Open call")
        // The system's dialog answers Deny: the app's toast tells the driver, and no one is called.
        assertTrue(device.screen(), device.screen().contains("button \"Allow the microphone to call\""))
        assertTrue(backend.calls.calls(trip).isEmpty())
    }

    @Test
    fun theRiderCallsAndTheDriverAnswers() {
        val login = "call3.driver"
        val trip = device.acceptTrip(login)
        device.step("server call-ring $login")
        assertTrue(device.screen(), device.screen().contains("text \"Marta is calling\""))
        device.step("tap Answer")
        // The rider's offer comes as a SIGNAL, the app answers it and the call is on.
        assertTrue(device.screen(), device.screen().contains("text \"On call\""))
        val call = backend.calls.calls(trip).single()
        assertEquals("ACTIVE", call.status)
        assertTrue(call.driverSignals.toString(), call.driverSignals.any { it["type"].toString() == "\"ANSWER\"" })
    }
}
