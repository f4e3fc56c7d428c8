package app.safety

import app.api.ApiException
import app.testing.BackendTest
import json.values.getString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RideActionLambda's support and vehicle actions for a signed-in driver, against the backend's replacement. */
@RunWith(RobolectricTestRunner::class)
class RideActionLambdaTest : BackendTest(signedIn = true) {
    @Test
    fun escalatingACaseCallsDoneAfterTheServerAccepts() {
        backend.supportCases["case_7"] = buildJsonObject { put("case_id", "case_7"); put("status", "OPEN") }
        var done = 0
        runBlocking { RideActionLambda(controller, "case_7") { done++ }() }
        assertEquals("ESCALATED", backend.supportCases["case_7"]!!.getString("status"))
        assertEquals(1, done)

        // An unknown case fails before the done callback.
        val error = runCatching { runBlocking { RideActionLambda(controller, "nope") { done++ }() } }.exceptionOrNull()
        assertEquals(404, (error as ApiException).status)
        assertEquals(1, done)
    }

    @Test
    fun aNewVehicleWithSixSeatsAlsoServesXlAndIsCreatedOnce() {
        val form = VehicleForm()
        form.vehicleMake.value = " Toyota "
        form.model.value = "Hiace"
        form.vehicleYear.value = "2019"
        form.licensePlate.value = "AB 123 CD"
        form.seats.value = "6"
        val create = RideActionLambda(form, controller.apiClient, emptyMap<String, String>(), 4)
        runBlocking { create(); create() }

        val sent = backend.vehicles.single()
        assertEquals("Toyota", sent.getString("make"))
        assertEquals(JsonArray(listOf(JsonPrimitive("ECONOMY"), JsonPrimitive("XL"))), sent["service_classes"])
        assertEquals("veh_1", form.vehicleId)
    }

    @Test
    fun unreadableSeatsCountAsFourAndServeEconomyOnly() {
        val form = VehicleForm()
        form.vehicleMake.value = "Fiat"
        form.licensePlate.value = "XY 1"
        form.seats.value = "many"
        runBlocking { RideActionLambda(form, controller.apiClient, emptyMap<String, String>(), 4)() }
        val sent = backend.vehicles.single()
        assertEquals("4", sent["seats"].toString())
        assertFalse(sent["service_classes"].toString().contains("XL"))
    }
}
