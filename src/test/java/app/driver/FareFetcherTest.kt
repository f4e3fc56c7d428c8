package app.driver

import androidx.compose.runtime.mutableStateOf
import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The finish screen's fare: loaded for the driver's own trip, an error flag otherwise. */
@RunWith(RobolectricTestRunner::class)
class FareFetcherTest : BackendTest(signedIn = true) {
    @Test
    fun theFareOfTheDriversTripIsLoaded() {
        backend.putFare(driver, "trp_1", JsonObject(mapOf("total" to JsonPrimitive("1250.00"), "currency" to JsonPrimitive("ARS"))))
        val fare = mutableStateOf<JsonObject?>(null)
        val error = mutableStateOf(false)

        runBlocking { FareFetcher(true, controller, "trp_1", fare, error).run() }

        assertEquals("1250.00", fare.value.getString("total"))
        assertFalse(error.value)
    }

    @Test
    fun aTripTheServerDoesNotKnowSetsTheErrorAndADisabledFetcherAsksNothing() {
        val fare = mutableStateOf<JsonObject?>(null)
        val error = mutableStateOf(false)

        runBlocking { FareFetcher(false, controller, "trp_9", fare, error).run() }
        assertFalse(backend.log.any { "/fare" in it })

        runBlocking { FareFetcher(true, controller, "trp_9", fare, error).run() }
        assertTrue(error.value)
        assertNull(fare.value)
    }
}
