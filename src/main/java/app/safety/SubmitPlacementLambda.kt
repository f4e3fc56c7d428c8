/*
 * Sends one event to the route in endpoint.event, with rideId bound to the id parameter and kind
 * and placement in the body.
 */
package app.safety

import app.auth.AppController
import json.values.buildObject
import kotlinx.coroutines.CoroutineScope

/** Best-effort placement event; failures are ignored. */
class SubmitPlacementLambda(
    private val client: AppController,
    private val endpoint: PlacementRoutes,
    private val rideId: String,
    private val kind: String,
    private val placement: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any exception from send, including a failed request, ends the call normally with no
            // retry.
            client.apiClient.send(
                endpoint.event,
                mapOf("id" to rideId),
                body = buildObject(
                    "kind" to kind,
                    "placement" to placement,
                ),
            )
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }
}
