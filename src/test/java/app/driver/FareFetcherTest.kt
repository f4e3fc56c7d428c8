package app.driver

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.auth.AppController
import app.callbacks.CoreCallback
import app.testing.TestKeyStore
import backend.Backend
import json.values.getString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The finish screen's fare: loaded for the driver's own trip, an error flag otherwise. */
@RunWith(RobolectricTestRunner::class)
class FareFetcherTest {
    private lateinit var backend: Backend
    private lateinit var controller: AppController
    private lateinit var driver: Backend.User

    @Before
    fun setUp() {
        TestKeyStore.install()
        TestKeyStore.clear()
        backend = Backend()
        System.setProperty("app.api.url", backend.start())
        val context: Context = RuntimeEnvironment.getApplication()
        driver = backend.addUser("ana.driver", "s3cret-pass")
        controller = AppController(context, CoreCallback(23))
        runBlocking { controller.apiClient.login("ana.driver", "s3cret-pass") }
    }

    @After
    fun tearDown() {
        backend.shutdown()
        System.clearProperty("app.api.url")
    }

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
