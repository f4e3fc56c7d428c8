package app.safety

import androidx.compose.runtime.mutableStateOf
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

/** A signed-in driver's wallet transfer (WalletTransferJob) against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class WalletTransferTest : BackendTest(signedIn = true) {
    @Test
    fun aTransferSendsTheLookedUpCodeAndABlankNoteAsNull() {
        val result = mutableStateOf<JsonObject?>(null)
        val payee = backend.addUser("bob.driver", "s3cret-pass")
        backend.wallet.deposit(driver, 1500)
        val code = backend.wallet.account(payee).code
        val lookup = mutableStateOf<JsonObject?>(buildJsonObject { put("code", code) })
        val charge = buildJsonObject { put("charge_id", backend.wallet.charge(payee, 1500).getString("charge_id")) }
        runBlocking { result.transferWallet(1500L, controller, charge, lookup, mutableStateOf("   "), mutableStateOf("cmd-1")) }

        val sent = backend.transfers.single()
        assertEquals(code, sent.getString("code"))
        assertNull(sent["note"])
        assertEquals(charge.getString("charge_id"), sent.getString("charge_id"))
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
