/*
 * Tab 0 fetches a support case and any other tab a trip receipt; a response that is not a v_2
 * gives null.
 */
package app.safety

import M3.v_2
import app.auth.AppController

internal suspend fun supportDetailFetcher(tab: Int, client: AppController, id: String) = when (tab) {
    0 -> client.apiClient.requestJson("GET /v1/me/support/cases/{id}", mapOf("id" to id))
    else -> client.apiClient.requestJson("GET /v1/rider/trips/{id}/receipt", mapOf("id" to id))
} as? v_2
