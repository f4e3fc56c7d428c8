package app.start

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import app.driver.DriverStatusManager
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The jobs through the started app: SOS, trusted contacts, the check-in, capture requests and recordings. */
class SafetyJobsTest : AppTest() {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun sosDuringATripReachesTheServerWithThePoint() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = -34.6037; longitude = -58.3816; time = System.currentTimeMillis() }
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps)
        val tripId = device.acceptTrip("sos.driver").id
        device.step("tap Safety")
        device.step("tap SOS · Get help now")
        device.step("tap Send SOS")
        val sos = backend.safety.sos.single()
        assertEquals(tripId, sos.tripId)
        assertEquals(-34.6037, (sos.point?.get("lat") as JsonPrimitive).doubleOrNull!!, 1e-6)
        assertEquals(-58.3816, (sos.point?.get("lng") as JsonPrimitive).doubleOrNull!!, 1e-6)
        val screen = device.screen()
        assertTrue(screen, screen.contains("Alert sent. Call 911."))
        // The number the server gave for the place is dialled (the dialer opens with it; the driver presses call).
        device.step("tap Call 911")
        val dial = shadowOf(device.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:911", dial.dataString)
    }

    @Test
    fun theTripIsSharedAndTheShareStopped() {
        val tripId = device.acceptTrip("share.driver").id
        device.step("tap Safety")
        device.step("tap Share trip")
        val url = (backend.safety.shares[tripId]!!["url"] as JsonPrimitive).content
        assertTrue(device.screen(), device.screen().contains("text \"$url\""))
        device.step("tap Stop sharing")
        assertFalse(backend.safety.shares.containsKey(tripId))
        assertFalse(device.screen(), device.screen().contains(url))
    }

    @Test
    fun aReportOfTheTripReachesTheServer() {
        val tripId = device.acceptTrip("report.driver").id
        device.step("tap Safety")
        device.step("tap Report a problem")
        device.step("tap Theft")
        device.step("type \"Tell us what happened\" They took my phone")
        device.step("tap Send report")
        val report = backend.safety.reports.single { (it["trip_id"] as? JsonPrimitive)?.content == tripId }
        assertEquals("THEFT", (report["category"] as JsonPrimitive).content)
        assertEquals("They took my phone", (report["description"] as JsonPrimitive).content)
        assertTrue(device.screen(), device.screen().contains("text \"Report sent\""))
    }

    @Test
    fun aTrustedContactIsAddedAndDeleted() {
        device.signIn("tc.driver")
        device.step("tap Menu")
        device.step("tap Safety")
        device.step("tap Trusted contacts")
        device.step("tap Add contact")
        device.step("type Name Bea Souza")
        device.step("type Phone +5491155550000")
        device.step("tap Save")
        val userId = backend.user("tc.driver")!!.id
        assertEquals("Bea Souza", (backend.safety.contacts[userId]!!.single()["name"] as JsonPrimitive).content)
        assertTrue(device.screen(), device.screen().contains("text \"+5491155550000\""))
        device.step("tap Delete")
        assertTrue(backend.safety.contacts[userId]!!.isEmpty())
        assertTrue(device.screen(), device.screen().contains("text \"No contacts yet\""))
    }

    @Test
    fun aCheckInNoticeShowsTheModalAndTheAnswerIsSent() {
        val tripId = device.acceptTrip("ci.driver").id
        device.step("server safety-notice ci.driver CHECK_IN")
        val modal = device.screen()
        assertTrue(modal, modal.contains("text \"How is it going?\""))
        assertTrue(modal, modal.contains("button \"I need help\""))
        device.step("tap All fine")
        assertEquals(listOf(tripId to "OK"), backend.safety.checkIns.filter { it.first == tripId })
        assertFalse(device.screen(), device.screen().contains("How is it going?"))
    }

    @Test
    fun aRecordingTheDriverStartsShowsTheServersErrorThenRecords() {
        val tripId = device.acceptTrip("own.driver").id
        device.step("tap Safety")
        device.step("tap Audio")
        assertTrue(device.screen(), device.screen().contains("text \"This trip is recorded in audio\""))
        device.step("server recording-fail 1")
        device.step("tap Record")
        assertTrue(device.screen(), device.screen().contains("text \"recording is not available, try again\""))
        device.step("tap Audio")
        device.step("tap Record")
        val session = backend.safety.sessions.values.single { it.tripId == tripId }
        assertEquals("AUDIO", session.mediaType)
        assertEquals("RECORDING", session.status)
        assertTrue(device.screen(), device.screen().contains("Recording audio"))
    }

    @Test
    fun aSignedCaptureRequestIsAcceptedAndTheRecordingUploadsInChunks() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        device.acceptTrip("rec.driver")
        device.step("server capture-request rec.driver AUDIO")
        assertTrue(device.screen(), device.screen().contains("text \"Recording this trip's audio was asked for.\""))
        device.step("tap Don't allow")
        val denied = backend.safety.captureRequests.values.single()
        assertEquals("DENIED", denied.status)
        assertEquals(null, denied.note)
        assertFalse(device.screen(), device.screen().contains("Recording request"))
        device.step("server capture-request rec.driver AUDIO")
        assertTrue(device.screen(), device.screen().contains("text \"Recording request\""))
        device.step("tap Allow")
        val request = backend.safety.captureRequests.values.single { it.id != denied.id }
        assertEquals("ACCEPTED", request.status)
        val session = backend.safety.sessions.values.single { it.tripId == request.tripId }
        // What the microphone writes (Robolectric's MediaRecorder writes nothing): 600 KiB, one whole chunk and a tail.
        val file = File(File(context.noBackupFilesDir, "recordings"), session.mediaId + ".aac")
        file.writeBytes(ByteArray(600 * 1024) { (it % 251).toByte() })
        device.step("wait 2")
        assertTrue(device.screen(), device.screen().contains("Recording audio"))
        device.step("tap Stop")
        device.step("wait 3")
        val media = backend.safety.media[session.mediaId]!!
        assertTrue(backend.log.toString(), media.completed)
        assertEquals(2, media.chunks.size)
        assertEquals(listOf(512 * 1024, 88 * 1024), listOf(media.chunks[0]!!.size, media.chunks[1]!!.size))
        assertEquals(listOf("NOTICE_SHOWN", "STARTED", "STOPPED"), session.steps.toList())
        assertFalse(file.exists())
    }

    @Test
    fun aRecordingThatReachesItsTimeLimitStopsAndUploads() {
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        backend.safety.maxDurationS = 2
        val tripId = device.acceptTrip("limit.driver").id
        device.step("server capture-request limit.driver AUDIO")
        device.step("tap Allow")
        backend.safety.maxDurationS = 7200
        val session = backend.safety.sessions.values.single { it.tripId == tripId }
        File(File(context.noBackupFilesDir, "recordings"), session.mediaId + ".aac").writeBytes(ByteArray(1024))
        device.step("wait 4")
        assertTrue(backend.log.toString(), backend.safety.media[session.mediaId]!!.completed)
        assertEquals(listOf("NOTICE_SHOWN", "STARTED", "STOPPED"), session.steps.toList())
    }

    @Test
    fun aCaptureRequestWithABadSignatureIsRefused() {
        device.acceptTrip("bad.driver")
        device.step("server capture-request bad.driver AUDIO bad")
        device.step("wait 1")
        val request = backend.safety.captureRequests.values.single { it.driverId == backend.user("bad.driver")!!.id }
        assertEquals("FAILED", request.status)
        assertEquals("the signature of the request could not be verified on this device", request.note)
        assertFalse(device.screen(), device.screen().contains("Recording request"))
    }

    @Test
    fun recordingsOlderThanTwoDaysAreCleaned() {
        val dir = File(context.noBackupFilesDir, "recordings").apply { mkdirs() }
        val old = File(dir, "old.aac").apply { writeBytes(ByteArray(10)); setLastModified(System.currentTimeMillis() - 3 * 86_400_000L) }
        val recent = File(dir, "recent.aac").apply { writeBytes(ByteArray(10)); setLastModified(System.currentTimeMillis() - 86_400_000L) }
        device.signIn("clean.driver")
        device.step("wait 1")
        assertFalse(old.exists())
        assertTrue(recent.exists())
        assertNotNull(DriverStatusManager.instance)
    }
}
