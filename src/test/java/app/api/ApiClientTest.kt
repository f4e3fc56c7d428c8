package app.api

import android.os.Build
import app.actions.HttpTransport
import app.actions.SessionStore
import app.testing.BackendTest
import json.values.asObject
import json.values.getObject
import json.values.getObjectList
import json.values.getString
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The API client as AppController builds it, against the backend's replacement server. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest : BackendTest() {
    private val okHttp = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()

    @Before
    fun addDriver() {
        backend.addUser("ana.driver", "s3cret-pass")
    }

    private fun newClient() = ApiClient(
        transport = HttpTransport(okHttp),
        sessionStore = SessionStore(context, 0),
        deviceId = "android-test-device",
        model = (Build.MANUFACTURER + " " + Build.MODEL).take(120),
        osVersion = "Android ${Build.VERSION.RELEASE}",
    )

    @Test
    fun signsInThenLoadsTheBootstrapAndProfile() = runBlocking {
        val client = newClient()
        val signedIn = client.login("  ana.driver ", "s3cret-pass")
        assertTrue(signedIn.accessToken.isNotEmpty())
        assertEquals(signedIn.accessToken, client.session.value?.accessToken)

        val (bootstrap, user, _) = client.loadSession()
        assertEquals(0, bootstrap.getObjectList("currencies").first { it.getString("code") == "CLP" }.let { json.values.getInt(it, "minor_unit") })
        assertEquals(backend.realtimeUrl, bootstrap.getObject("realtime").getString("websocket_url"))
        assertEquals("DRIVER", user.getString("user_type"))
        // Signed in, the public bootstrap carries the token too.
        assertEquals("true", bootstrap["signed_in"].toString())
    }

    @Test
    fun aWrongPasswordGivesTheServersErrorAndNoSession() = runBlocking {
        val client = newClient()
        try {
            client.login("ana.driver", "wrong")
            fail("login with a wrong password")
        } catch (e: ApiException) {
            assertEquals(401, e.status)
            assertEquals("INVALID_CREDENTIALS", e.code)
            assertEquals("login or password is wrong", e.message)
        }
        assertNull(client.session.value)
        // No refresh is tried for a sign-in route.
        assertFalse(backend.log.any { it.startsWith("POST /v1/auth/refresh") })
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheRequestRetried() = runBlocking {
        val client = newClient()
        val first = client.login("ana.driver", "s3cret-pass")
        backend.expireAccessTokens()

        val profile = client.requestJson("GET /v1/me/profile").asObject()

        assertEquals("ana.driver", profile.getString("login"))
        assertEquals(listOf("GET /v1/me/profile 401", "POST /v1/auth/refresh 200", "GET /v1/me/profile 200"), backend.log.drop(1))
        val renewed = client.session.value!!
        assertTrue(renewed.accessToken != first.accessToken && renewed.refreshToken != first.refreshToken)
        // The renewed pair is what the store keeps.
        assertEquals(renewed.refreshToken, newClient().session.value?.refreshToken)
    }

    @Test
    fun aRefusedRefreshClearsTheStoredSession() = runBlocking {
        val client = newClient()
        client.login("ana.driver", "s3cret-pass")
        backend.expireAccessTokens()
        backend.revokeSessions(backend.user("ana.driver")!!)

        try {
            client.requestJson("GET /v1/me/profile")
            fail("request after the session ended")
        } catch (e: ApiException) {
            // The request's own error, not the refresh's.
            assertEquals(401, e.status)
            assertEquals("INVALID_TOKEN", e.code)
        }
        assertNull(client.session.value)
        assertNull(newClient().session.value)
    }

    @Test
    fun theSessionSurvivesANewClientEncryptedAndLogoutClearsIt() = runBlocking {
        val signedIn = newClient().login("ana.driver", "s3cret-pass")
        val stored = SessionStore(context, 0).prefs.all.values.joinToString()
        assertFalse(stored.contains(signedIn.refreshToken))

        val restored = newClient()
        assertEquals(signedIn.accessToken, restored.session.value?.accessToken)
        assertEquals("ana.driver", restored.requestJson("GET /v1/me/profile").asObject().getString("login"))

        restored.logout()
        assertNull(restored.session.value)
        assertNull(newClient().session.value)
        assertTrue(backend.activeSessions(backend.user("ana.driver")!!).isEmpty())
        assertTrue(backend.log.contains("POST /v1/auth/logout 204"))
    }
}
