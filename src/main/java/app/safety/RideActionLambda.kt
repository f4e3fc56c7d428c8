/*
 * Runs one of five suspendable actions chosen by mode, reading its three untyped constructor slots
 * with casts whose meaning depends on that mode. A slot of the wrong type fails with
 * ClassCastException when the action is invoked, not when it is constructed. Modes 0 through 3
 * each have their own branch, and any other value takes the vehicle registration path.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.auth.AppController
import json.values.asObject
import json.values.buildObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

/** One-shot ride, support and vehicle actions, selected by [mode]. */
class RideActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int,
) : suspend () -> Unit {
    /**
     * Fills the slots for mode 1: client first, onDone second, caseId third.
     */
    constructor(client: AppController, caseId: String, onDone: () -> Unit) : this(client, onDone, caseId, 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (mode) {
            0 -> {
                // A null selection ends the action without calling either callback.
                val value = (third as MutableState<String?>).value ?: return@invoke
                (first as suspend (String) -> Unit)(value)
                (second as () -> Unit)()
            }
            1 -> {
                first as AppController
                // A failed send propagates, so second is not called.
                first.apiClient.send(
                    "POST /v1/me/support/cases/{id}/escalate",
                    mapOf("id" to third as String),
                    body = buildObject(),
                )
                (second as () -> Unit)()
            }
            2 -> {
                first as AppController
                try {
                    // Whether or not the request succeeds, the callback in third then gets false.
                    first.apiClient.send(
                        "POST /v1/me/trips/{id}/rating/dismiss",
                        mapOf("id" to second as String),
                    )
                } catch (e: Exception) {
                    // Dismissal is best-effort.
                }
                (third as (Boolean) -> Unit)(false)
            }
            3 -> {
                // Without a share object nothing is deleted, and the state in third is cleared
                // only after the delete returns.
                val share = first as JsonObject? ?: return@invoke
                (second as AppController).apiClient.send(
                    "DELETE /v1/safety/trips/{id}/share",
                    mapOf("id" to getString(share, "trip_id")),
                )
                (third as MutableState<Any?>).value = null
            }
            else -> {
                val form = first as VehicleForm
                // A stored vehicleId marks the form as already registered, so running the action
                // again sends nothing.
                if (form.vehicleId != null) return@invoke
                // Unparsable seat counts fall back to four.
                val seats = form.seats.value.toIntOrNull() ?: 4
                // Seats "7" parses to 7 and requests ECONOMY and XL, while "abc" becomes 4 and
                // requests ECONOMY only. A year that doesn't parse is passed as null.
                val body = buildObject(
                    "make" to form.vehicleMake.value.trim(),
                    "model" to form.model.value.trim(),
                    "year" to form.vehicleYear.value.toIntOrNull(),
                    "color" to form.color.value.trim(),
                    "license_plate" to form.licensePlate.value.trim(),
                    "seats" to seats,
                    "service_classes" to if (seats >= 6) listOf("ECONOMY", "XL") else listOf("ECONOMY"),
                )
                // In this mode second is the API client and third holds the request headers.
                val result = (second as ApiClient).send(
                    "POST /v1/driver/vehicles",
                    body = body,
                    headers = third as Map<String, String>,
                )
                form.vehicleId = getString(asObject(result), "vehicle_id")
            }
        }
    }
}
