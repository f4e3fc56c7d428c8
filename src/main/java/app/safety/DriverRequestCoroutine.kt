/*
 * Runs one of four driver requests chosen by branch. Each branch casts the two untyped slots to
 * the client and the argument it needs. Every branch returns Unit except the last, which returns
 * the earnings response.
 */
package app.safety

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.auth.AppController
import json.values.asObject
import json.values.buildObject
import json.values.getString
import kotlinx.serialization.json.JsonObject
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Suspend blocks for account deletion, driver submission, wallet charge removal and earnings, selected by [branch].
 */
class DriverRequestCoroutine(
    private val branch: Int,
    private val first: Any?,
    private val second: Any?
) {
    suspend fun run(): Any? = when (branch) {
        0 -> {
            val client = first as AppController
            val body = buildObject("topic" to "ACCOUNT_DELETION")
            client.apiClient.fetch("POST /v1/me/support/cases", body = body)
            (second as () -> Unit)()
            Unit
        }
        1 -> {
            val api = first as ApiClient
            api.fetch("POST /v1/driver/submit", form = second as Map<String, Any?>)
            Unit
        }
        2 -> {
            val s = second as MutableState<Any?>
            val pending = s.value
            // Nothing is sent when no charge is pending, and the state is cleared only after the
            // delete succeeds.
            if (pending != null) {
                val client = first as AppController
                client.apiClient.requestJson(
                    "DELETE /v1/driver/wallet/charges/{id}",
                    pathParams = mapOf("id" to (pending as JsonObject).getString("charge_id")),
                )
                s.value = null
            }
            Unit
        }
        else -> {
            // With a window of 7, the start is midnight six days ago in the system zone, so today
            // counts as one of the seven days; the instant is sent as an ISO-8601 UTC string.
            val windowDays = second as MutableIntState
            // Start of the day, (windowDays - 1) days back.
            val from = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                .minusDays((windowDays.intValue - 1).toLong()).toInstant().toString()
            val client = first as AppController
            // The parsed earnings object is the value that run returns to its caller.
            client.apiClient.fetch("GET /v1/driver/earnings", query = mapOf("from" to from)).asObject()
        }
    }
}
