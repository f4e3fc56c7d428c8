/*
 * Fetches the rider's or driver's trip rows through toObjectList, requesting 8 when caseIndex is 0
 * and 30 for any other value.
 */
package app.safety

import app.auth.AppController

internal suspend fun tripHistoryFetcher(api: AppController, isRider: Boolean, caseIndex: Int): Any? {
    val rows = when (caseIndex) {
        0 -> toObjectList(api.apiClient.requestJson(if (isRider) "GET /v1/rider/trips" else "GET /v1/driver/trips", query = mapOf("limit" to 8)))
        else -> toObjectList(api.apiClient.requestJson(if (isRider) "GET /v1/rider/trips" else "GET /v1/driver/trips", query = mapOf("limit" to 30)))
    }
    return rows
}
