/*
 * Thin suspend wrappers that let callers trigger AppController refresh and reload or fetch driver
 * data. The fetch functions issue a GET through api.container.client and return the body through
 * asObject as a nullable JsonObject. DriverRunAction invokes whatever suspend action a state
 * currently holds.
 */
package app.driver

import androidx.compose.runtime.MutableState
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import json.values.asObject
import kotlinx.serialization.json.JsonObject

internal suspend fun DriverRefresh(api: AppController) {
    api.refresh()
}

internal suspend fun DriverReload(api: AppController) {
    api.reload()
}

internal suspend fun DriverActiveTripRequest(api: AppController): JsonObject? =
    asObject(api.container.client.request("GET /v1/driver/trips/active"))

internal suspend fun DriverCreditRequest(api: AppController): JsonObject? =
    asObject(api.container.client.request("GET /v1/driver/credit"))

internal suspend fun DriverEarningsRequest(api: AppController): JsonObject? {
    // Earnings counted from the start of the current day
    val from = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).toInstant().toString()
    return asObject(api.container.client.request("GET /v1/driver/earnings", query = mapOf("from" to from)))
}

internal suspend fun DriverRatingRequest(api: AppController): JsonObject? =
    asObject(api.container.client.request("GET /v1/me/rating"))

internal suspend fun DriverRunAction(action: MutableState<suspend () -> Unit>) {
    // The action is read once before the call, so replacing action.value while it runs does not
    // change what executes.
    val current = action.value
    current()
}
