package app.actions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.testing.BackendTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult

/** A driver turns down an offer from its notice: the job posts the reject and always finishes the broadcast. */
@RunWith(RobolectricTestRunner::class)
class OfferRejectJobTest : BackendTest() {
    /** The pending result of a broadcast whose receiver went async, as the notice's receiver does. */
    private fun pendingResult(): BroadcastReceiver.PendingResult {
        var pending: BroadcastReceiver.PendingResult? = null
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { pending = goAsync() }
        }
        context.registerReceiver(receiver, IntentFilter("test.offer.reject"), Context.RECEIVER_NOT_EXPORTED)
        context.sendBroadcast(Intent("test.offer.reject").setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        context.unregisterReceiver(receiver)
        return pending!!
    }

    private fun finished(result: BroadcastReceiver.PendingResult) =
        Shadow.extract<ShadowBroadcastPendingResult>(result).future.isDone

    @Test
    fun rejectingAnOfferRecordsItOnTheServerAndFinishesTheBroadcast() {
        signIn()
        val offer = backend.offer(driver)
        val result = pendingResult()

        runBlocking { OfferRejectJob(controller, offer.id, result).run() }

        assertEquals("REJECTED", offer.status)
        assertEquals("OTHER", offer.reason)
        assertTrue(finished(result))
    }

    @Test
    fun anOfferAlreadyGoneIsIgnoredAndTheBroadcastStillFinishes() {
        signIn()
        val offer = backend.offer(driver)
        runBlocking { OfferRejectJob(controller, offer.id, pendingResult()).run() }
        val first = offer.commandId
        val result = pendingResult()

        // A second reject is a new command: the server answers 409, which the job swallows.
        runBlocking { OfferRejectJob(controller, offer.id, result).run() }

        assertEquals(first, offer.commandId)
        assertTrue(backend.log.contains("POST /v1/driver/offers/${offer.id}/reject 409"))
        assertTrue(finished(result))
    }
}
