package app.start

import backend.Driving
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The trip's jobs from an accepted offer in the started app: arrive and start, cancel, finish with cash and the fare, the rider
 * pays with App credit, rate the rider, the rider's code, the cash fallback, the leg's arrival estimate and traffic.
 */
class TripJobsTest : AppTest() {
    /** From an accepted trip: arrive, start, then the finish dialog with its check loaded. */
    private fun startedTripFinishing(login: String): Driving.Trip {
        val trip = device.acceptTrip(login)
        device.step("tap I've arrived")
        device.step("tap Start trip")
        device.step("tap Finish trip")
        device.step("wait 1")
        return trip
    }

    @Test
    fun anAcceptedTripShowsOnTheMapScreenAndArriveAndStartMoveItsState() {
        val trip = device.acceptTrip("trip.arrive")
        val accepted = device.screen()
        assertTrue(accepted, accepted.contains("heading \"Going to pickup\""))
        assertTrue(accepted, accepted.contains("text \"Pickup: Av. Corrientes 1200\""))
        assertTrue(accepted, accepted.contains("text \"Map\""))
        device.step("tap I've arrived")
        assertEquals("ARRIVED", trip.state)
        assertTrue(device.screen(), device.screen().contains("heading \"At pickup\""))
        device.step("tap Start trip")
        assertEquals("STARTED", trip.state)
        assertTrue(device.screen(), device.screen().contains("button \"Pause\""))
    }

    @Test
    fun cancellingWithAReasonEndsTheTrip() {
        val trip = device.acceptTrip("trip.cancel")
        device.step("tap Cancel trip")
        device.step("tap The rider did not show up")
        device.step("tap Cancel trip")
        assertEquals(output.toString(), "CANCELLED", trip.state)
        assertEquals("RIDER_NO_SHOW", trip.cancelReason)
        assertTrue(device.screen(), device.screen().contains("heading \"Trip cancelled\""))
        device.step("tap OK")
        assertTrue(device.screen(), device.screen().contains("button \"Go offline\""))
    }

    @Test
    fun aDestinationTheRiderMovesShowsIsSpokenAndInTheBackgroundIsNotified() {
        val trip = device.acceptTrip("trip.destination")
        device.step("server destination ${trip.id} -34.5950 -58.4000 Av. Santa Fe 3200")
        assertTrue(device.screen(), device.screen().contains("text \"Destination: Av. Santa Fe 3200\""))
        // In the foreground it is spoken, not posted.
        device.step("wait 1")
        assertFalse(device.notifications(), device.notifications().contains("The rider changed the destination"))
        assertEquals("The rider changed the destination", ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText })
        device.step("back")
        device.step("server destination ${trip.id} -34.5900 -58.4100 Palermo Soho")
        val posted = device.notifications()
        assertTrue(posted, posted.contains("The rider changed the destination - Palermo Soho"))
    }

    @Test
    fun aCashTripRecordsTheAmountCollectedAndCompletesWithTheFareCard() {
        val trip = startedTripFinishing("trip.cash")
        device.step("tap Partial payment")
        device.step("type \"Cash collected\" 2000")
        device.step("tap Finish trip")
        assertEquals(output.toString(), "COMPLETED", trip.state)
        assertEquals(200_000L, (trip.payment!!["cash_collected"] as JsonPrimitive).longOrNull)
        assertEquals("PARTIAL_PAYMENT", (trip.payment!!["cash_outcome"] as JsonPrimitive).content)
        device.step("wait 1")
        val done = device.screen()
        assertTrue(done, done.contains("heading \"Trip finished\""))
        assertTrue(done, done.contains("text \"You earn\"") && done.contains("2.250,00"))
    }

    @Test
    fun theRiderPaysTheFareWithAppCreditAndTheTripCompletesPaid() {
        val trip = startedTripFinishing("trip.credit")
        listOf("server account trip.rider s3cret-pass RIDER", "server wallet trip.rider 500000", "tap The rider pays with App credit").forEach { device.step(it) }
        assertTrue(device.screen(), device.screen().contains("heading \"Charge with App credit\""))
        listOf("server pay trip.rider trip.credit", "wait 3", "tap OK").forEach { device.step(it) }
        assertTrue(device.screen(), device.screen().contains("text \"$\u00a02.500,00 paid with App credit\""))
        device.step("tap Finish trip")
        assertEquals(output.toString(), "COMPLETED", trip.state)
        assertEquals("PAID", (trip.payment!!["status"] as JsonPrimitive).content)
        assertTrue(trip.payment.toString(), trip.payment!!.containsKey("charge_id"))
    }

    @Test
    fun theRidersRatingReachesTheServer() {
        val trip = startedTripFinishing("trip.rate")
        device.step("tap Paid")
        device.step("tap Finish trip")
        device.step("wait 2")
        device.step("tap 5")
        device.step("tap Rate")
        assertEquals(output.toString(), 5L, (trip.rating?.get("stars") as JsonPrimitive?)?.longOrNull)
        assertTrue(device.screen(), device.screen().contains("text \"Thank you!\"\n  text \"The rider will not see your rating\""))
        // A rating asked for later (a RATING_REQUESTED notification) is looked up again.
        val lookups = { backend.log.count { it.startsWith("GET /v1/me/ratings/pending") } }
        val before = lookups()
        device.step("server event trip.rate Notification {\"kind\":\"RATING_REQUESTED\",\"trip_id\":\"${trip.id}\"}")
        assertEquals(output.toString(), before + 1, lookups())
    }

    @Test
    fun finishingFarFromTheDropOffNeedsAReason() {
        val trip = device.acceptTrip("trip.early")
        device.step("tap I've arrived")
        device.step("tap Start trip")
        device.step("gps -34.70 -58.50")
        device.step("wait 1")
        device.step("server fare-fail 1")
        device.step("tap Finish trip")
        device.step("wait 1")
        val check = device.screen()
        assertTrue(check, check.contains("text \"Why finish early?\""))
        assertTrue(check, check.contains("text \"The fare could not be worked out\""))
        assertTrue(check, check.contains("button \"Finish here\" (disabled)"))
        device.step("tap Rider asked")
        device.step("tap Paid")
        device.step("tap Finish here")
        assertEquals(output.toString(), "COMPLETED", trip.state)
        assertEquals("RIDER_ASKED", trip.earlyReason)
    }

    @Test
    fun theRidersCodeIsAskedUntilVerified() {
        device.signIn("trip.pin")
        listOf("tap Go online", "server offer trip.pin 30 4321", "tap Accept", "type \"Rider's code\" 1111", "tap Verify").forEach { device.step(it) }
        assertTrue(device.screen(), device.screen().contains("text \"2 attempts left\""))
        device.step("type \"Rider's code\" 4321")
        device.step("tap Verify")
        device.step("wait 1")
        assertTrue(output.toString(), backend.driving.activeTrip(backend.user("trip.pin")!!)!!.pinVerified)
        assertFalse(device.screen(), device.screen().contains("Rider's code"))
    }

    @Test
    fun theRidersCashFallbackIsConfirmedToTheServer() {
        val trip = device.acceptTrip("trip.fallback")
        device.step("server cash ${trip.id} 300000")
        assertTrue(device.screen(), device.screen().contains("text \"Collect $\u00a03.000,00 in cash\""))
        device.step("tap I confirm I collected cash")
        assertEquals(output.toString(), 300_000L, (trip.payment?.get("cash_collected") as JsonPrimitive?)?.longOrNull)
    }

    @Test
    fun theLegsArrivalEstimateAndTrafficShowFromTheDriversFix() {
        // On duty the phone's next report (at the app's 5 s interval) gives the server the driver's fix.
        device.signIn("trip.eta", "gps -34.6037 -58.3816")
        listOf("tap Go online", "wait 5", "server offer trip.eta 30", "tap Accept").forEach { device.step(it) }
        val pickup = device.screen()
        assertTrue(pickup, pickup.contains("heading \"Going to pickup\"\n  text \"2 min\"\n  text \"Low\""))
        device.step("tap I've arrived")
        device.step("tap Start trip")
        val dropoff = device.screen()
        assertTrue(dropoff, dropoff.contains("text \"7 min\"\n  text \"Moderate · +1 min of traffic\""))
    }
}
