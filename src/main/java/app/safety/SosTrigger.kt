/*
 * Posts an SOS carrying the point and, if hasTrip, the trip's trip_id; the reply goes to sosState,
 * as null unless it is an object, and homeState becomes "home".
 */
package app.safety

import app.auth.AppController
import kotlinx.serialization.json.JsonObject
import json.values.buildObject
import json.values.getString
import androidx.compose.runtime.MutableState

suspend fun sosTrigger(api: AppController, hasTrip: Boolean, tripPayload: JsonObject, point: JsonObject, sosState: MutableState<JsonObject?>, homeState: MutableState<String>) {
    val response = api.apiClient.requestJson("POST /v1/safety/sos", body = buildObject(
        "trip_id" to if (hasTrip) tripPayload.getString("trip_id") else null,
        "point" to point,
    )) as? JsonObject
    sosState.value = response
    homeState.value = "home"
}
