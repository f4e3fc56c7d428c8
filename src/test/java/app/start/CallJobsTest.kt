package app.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 12, the in-app call with the rider: from the trip screen of an accepted trip, as the driver does it. */
class CallJobsTest : AppTest() {
    @Test
    fun theDriverCallsTheRiderWhoAnswersAndHangsUp() {
        val login = "call1.driver"
        // The call signals' collector starts once a process (CallManager.handled), on the controller of the first
        // screen that showed the call card; an earlier test class's controller is gone: this run's gets its own.
        app.actions.CallManager.handled = false
        device.launch()
        listOf("server account $login s3cret-pass", "type \"User or e-mail\" $login", "type Password s3cret-pass", "tap Sign in")
            .forEach { device.step(it) }
        // The run's first sign-in (a cold start of the app's requests) may take longer than a step waits.
        repeat(20) { if (!device.screen().contains("Go online")) device.step("wait 1") }
        listOf("tap Go online", "server offer $login 30", "tap Accept", "tap Open call").forEach { device.step(it) }
        assertTrue(output.toString(), device.screen().contains("text \"Calling Marta…\""))
        val trip = backend.driving.activeTrip(backend.user(login)!!) ?: error(output.toString())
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
}
