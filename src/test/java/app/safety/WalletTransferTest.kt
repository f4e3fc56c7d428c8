package app.safety

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.auth.AppController
import app.callbacks.CoreCallback
import app.testing.TestKeyStore
import backend.Backend
import json.values.getString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A signed-in driver's wallet transfer (WalletTransferJob) against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class WalletTransferTest {
    private lateinit var backend: Backend
    private lateinit var controller: AppController

    @Before
    fun setUp() {
        TestKeyStore.install()
        TestKeyStore.clear()
        backend = Backend()
        System.setProperty("app.api.url", backend.start())
        val context: Context = RuntimeEnvironment.getApplication()
        controller = AppController(context, CoreCallback(23))
        backend.addUser("ana.driver", "s3cret-pass")
        runBlocking { controller.apiClient.login("ana.driver", "s3cret-pass") }
    }

    @After
    fun tearDown() {
        backend.shutdown()
        System.clearProperty("app.api.url")
        AppController.instance = null
    }

    @Test
    fun aTransferSendsTheLookedUpCodeAndABlankNoteAsNull() {
        val result = mutableStateOf<JsonObject?>(null)
        val lookup = mutableStateOf<JsonObject?>(buildJsonObject { put("code", "W-123") })
        val charge = buildJsonObject { put("charge_id", "ch_9") }
        runBlocking { result.transferWallet(1500L, controller, charge, lookup, mutableStateOf("   "), mutableStateOf("cmd-1")) }

        val sent = backend.transfers.single()
        assertEquals("W-123", sent.getString("code"))
        assertNull(sent["note"])
        assertEquals("ch_9", sent.getString("charge_id"))
        assertEquals("tr_1", result.value!!.getString("transfer_id"))
    }

    @Test
    fun noTransferWithoutALookupOrAPositiveAmount() {
        val result = mutableStateOf<JsonObject?>(null)
        val charge = buildJsonObject { }
        runBlocking {
            result.transferWallet(0L, controller, charge, mutableStateOf(buildJsonObject { put("code", "W-1") }), mutableStateOf(""), mutableStateOf("c"))
            result.transferWallet(100L, controller, charge, mutableStateOf(null), mutableStateOf(""), mutableStateOf("c"))
        }
        assertEquals(0, backend.transfers.size)
        assertNull(result.value)
    }
}
