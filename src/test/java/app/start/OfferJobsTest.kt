package app.start

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the driver's home of the started app: offers in the dialog and in the notification. */
class OfferJobsTest : AppTest() {
    /** Signs in, goes online and has the server offer a trip; the offer's id. */
    private fun offered(login: String, background: Boolean = false, seconds: Int = 30): String {
        device.signIn(login)
        device.step("tap Go online")
        if (background) device.step("back")
        device.step("server offer $login $seconds")
        return Regex("server: offer (\\S+)").findAll(output.toString()).last().groupValues[1]
    }

    @Test
    fun anOfferIsAcceptedInItsDialog() {
        val offer = offered("offer.accept")
        assertTrue(device.screen(), device.screen().contains("heading \"New trip\""))
        device.step("tap Accept")
        assertFalse(device.screen(), device.screen().contains("New trip"))
        assertTrue(backend.log.toString(), backend.log.contains("POST /v1/driver/offers/$offer/seen 204"))
        assertTrue(backend.log.toString(), backend.log.contains("POST /v1/driver/offers/$offer/accept 200"))
        assertNotNull(backend.driving.activeTrip(backend.user("offer.accept")!!))
    }

    @Test
    fun anOfferIsRejectedInItsDialog() {
        val offer = offered("offer.reject")
        // The offer's Safety opens the safety panel; back returns to the offer.
        device.step("tap Safety")
        assertTrue(device.screen(), device.screen().contains("button \"SOS · Get help now\""))
        device.step("back")
        device.step("tap Reject")
        assertFalse(device.screen(), device.screen().contains("New trip"))
        assertTrue(backend.log.toString(), backend.log.contains("POST /v1/driver/offers/$offer/reject 200"))
    }

    @Test
    fun inTheBackgroundThePushPostsTheOfferNotificationWhoseRejectRejects() {
        val offer = offered("offer.push", background = true)
        assertTrue(device.report(), device.report().contains("[offer_v2] New trip - Av. Corrientes 1200 {See offer, Reject}"))
        device.step("action Reject")
        assertTrue(backend.log.toString(), backend.log.contains("POST /v1/driver/offers/$offer/reject 200"))
    }

    @Test
    fun theNotificationsSeeOfferOpensTheAppOnTheOfferWithTheSecondsLeftUntilItRunsOut() {
        offered("offer.see", background = true, seconds = 15)
        device.step("wait 2")
        device.step("action See offer")
        assertTrue(device.screen(), device.screen().contains("heading \"New trip\""))
        // Some of its 15 s went by in the background: the countdown shows what is left, then ends the offer.
        val left = Regex("text \"(\\d+) s\"").find(device.screen())?.groupValues?.get(1)?.toInt()
        assertTrue(device.screen(), left != null && left in 6..14)
        device.step("wait ${left!! + 3}")
        assertFalse(device.screen(), device.screen().contains("New trip"))
    }

    @Test
    fun anOfferThatExpiresLeavesTheScreen() {
        val offer = offered("offer.expire")
        device.step("server offer-expire $offer")
        assertFalse(device.screen(), device.screen().contains("New trip"))
        // An offer left to run out in its dialog: its countdown ends it.
        listOf("server offer offer.expire 2", "wait 3").forEach { device.step(it) }
        assertFalse(device.screen(), device.screen().contains("New trip"))
        assertTrue(device.screen(), device.screen().contains("button \"The offer expired\""))
    }
}
