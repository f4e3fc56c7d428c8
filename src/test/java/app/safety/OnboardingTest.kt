package app.safety

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiException
import app.auth.AppController
import app.callbacks.CoreCallback
import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Driver onboarding's loaders (signup requirements, localities) against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest : BackendTest() {
    @Before
    fun buildController() {
        controller = AppController(context, CoreCallback(23))
    }

    private fun strings(vararg s: String) = JsonArray(s.map { JsonPrimitive(it) })

    @Test
    fun theCountrysRequirementsPickTheDocumentsToUpload() {
        backend.signupRequirements["AR"] = buildJsonObject {
            put("driver", buildJsonObject { put("documents", strings("ID_FRONT", "SOAT|INSURANCE")) })
        }
        val state = AccountViewModel(isFullFlow = true)
        state.sessionJson = buildJsonObject { put("code", "AR") }
        runBlocking { RegistrationRefresher(state, controller)() }

        assertEquals(listOf("ID_FRONT", "SOAT|INSURANCE"), state.getRequiredDocuments())
        // An unmatched choice of a "|" entry falls back to its first option.
        assertEquals("SOAT", state.resolveDocumentOption("SOAT|INSURANCE"))
        assertTrue(backend.log.contains("GET /v1/signup/requirements 200"))
    }

    @Test
    fun aCountryWithoutRequirementsFallsBackToTheBuiltInDocuments() {
        val state = AccountViewModel(isFullFlow = false)
        state.sessionJson = buildJsonObject { put("code", "ZZ") }
        runBlocking { RegistrationRefresher(state, controller)() }

        assertNull(state.userJson)
        assertEquals(6, state.getRequiredDocuments().size)
        assertEquals(listOf("you"), state.getSteps())
    }

    @Test
    fun localitiesLoadAPageThenAppendTheNext() {
        backend.localities["AR"] = (1..60).map { n -> buildJsonObject { put("locality_id", "l$n"); put("name", "Villa $n") } }
        val limit: MutableState<Any> = mutableStateOf(0)
        val items: MutableState<Any?> = mutableStateOf(emptyList<JsonObject>())
        val query: MutableState<Any> = mutableStateOf(" villa ")
        val total: MutableState<Any?> = mutableStateOf(null)
        val error: MutableState<Any?> = mutableStateOf(null)
        runBlocking { LocalityLoader(controller, "AR", limit, items, query, total, error)() }
        assertEquals(50, (items.value as List<*>).size)
        assertEquals(60, total.value)

        // Paging: the offset is the number already loaded, and the page is appended.
        limit.value = 1
        runBlocking { LocalityLoader(controller, "AR", limit, items, query, total, error)() }
        val all = items.value as List<*>
        assertEquals(60, all.size)
        assertEquals("l60", (all.last() as JsonObject).getString("locality_id"))
        assertNull(error.value)
    }

    @Test
    fun aChosenLocalitysCityBecomesTheProfileAndAnUnknownOneClearsIt() {
        val city = buildJsonObject { put("city_id", "c1"); put("name", "Rosario") }
        backend.localities["AR"] = listOf(buildJsonObject { put("locality_id", "l1"); put("city", city) })
        val state = AccountViewModel(isFullFlow = true)
        runBlocking { CityLoader(state, controller, buildJsonObject { put("locality_id", "l1") })() }
        assertEquals(city, state.riderProfile)

        runBlocking { CityLoader(state, controller, buildJsonObject { put("locality_id", "gone") })() }
        assertNull(state.riderProfile)
    }

    @Test
    fun aFailedLocalityLookupKeepsTheItemsAndStoresTheError() {
        val items: MutableState<Any?> = mutableStateOf(listOf("kept"))
        val error: MutableState<Any?> = mutableStateOf(null)
        backend.shutdown()
        runBlocking { LocalityLoader(controller, "AR", mutableStateOf(0), items, mutableStateOf(""), mutableStateOf(null), error)() }
        assertEquals(listOf("kept"), items.value)
        assertEquals("NETWORK", (error.value as ApiException).code)
    }
}
