package app.safety

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.api.ApiException
import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** A driver's wallet charge, earnings window and chat media cache, against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class DriverRequestCoroutineTest : BackendTest(signedIn = true) {
    @Test
    fun removingThePendingChargeClearsItOnlyWhenTheServerDeletesIt() {
        val charge = buildJsonObject { put("charge_id", "ch_1") }
        backend.walletCharges["ch_1"] = charge
        val pending = mutableStateOf<Any?>(charge)
        runBlocking { DriverRequestCoroutine(2, controller, pending).run() }
        assertNull(pending.value)
        assertEquals(0, backend.walletCharges.size)

        // A charge the server no longer has stays pending and the error reaches the caller.
        val gone = mutableStateOf<Any?>(buildJsonObject { put("charge_id", "ch_2") })
        val error = runCatching { runBlocking { DriverRequestCoroutine(2, controller, gone).run() } }.exceptionOrNull()
        assertEquals(404, (error as ApiException).status)
        assertEquals("ch_2", (gone.value as JsonObject).getString("charge_id"))
    }

    @Test
    fun earningsStartAtMidnightSoTodayIsOneOfTheWindowsDays() {
        val earnings = runBlocking { DriverRequestCoroutine(3, controller, mutableIntStateOf(7)).run() } as JsonObject
        val expected = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).minusDays(6).toInstant().toString()
        assertEquals(expected, earnings.getString("from"))
    }

    @Test
    fun chatMediaIsDownloadedOnceAndAnEmptyCopyIsFetchedAgain() {
        val url = "/v1/trips/t1/chat/attachments/a1"
        backend.files[url] = byteArrayOf(1, 2, 3)
        val request = buildJsonObject { put("url", url) }
        val file = runBlocking { mediaCacheDownloader(context, "a1", false, controller, request) }!!
        assertEquals(File(File(context.cacheDir, "chat"), "a1.jpg"), file)
        assertEquals(3L, file.length())

        backend.files[url] = byteArrayOf(9)
        runBlocking { mediaCacheDownloader(context, "a1", false, controller, request) }
        assertEquals(3L, file.length())
        file.writeBytes(ByteArray(0))
        runBlocking { mediaCacheDownloader(context, "a1", false, controller, request) }
        assertEquals(1L, file.length())

        assertNull(runBlocking { mediaCacheDownloader(context, "a2", true, controller, buildJsonObject { }) })
    }
}
