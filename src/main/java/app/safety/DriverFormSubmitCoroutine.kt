/*
 * Runs one of four network submissions from driver-facing forms, chosen by the branch code, and
 * casts the untyped constructor slots back to the shapes each branch expects. Branch 0 posts a
 * trip rating, 1 adds a trusted contact, 2 files a safety report, and any other value accepts an
 * offer. Each branch writes its outcome into the passed Compose states or callbacks only after its
 * request returns. The two secondary constructors fix the slot layout for branches 3 and 1, so
 * their argument order must match the casts in run.
 */
package app.safety

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.RequestIds
import app.auth.AppController
import app.errors.messageForCode
import app.i18n.localizedString
import app.media.Alerts
import app.messages.showMessage
import app.map.LogLevel
import json.values.asObject
import json.values.buildObject
import json.values.getString
import kotlinx.serialization.json.JsonObject

/**
 * Suspend blocks behind the driver's forms: trip rating, trusted contacts, safety reports
 * and offer acceptance, selected by [branch].
 */
class DriverFormSubmitCoroutine(
    private val client: AppController,
    private val target: Any?,
    private val extra: Any?,
    private val first: Any?,
    private val second: Any?,
    private val state: MutableState<*>,
    private val branch: Int,
) {
    /**
     * Maps offer acceptance onto the slots: offerId becomes target, context becomes extra, the
     * accepted and gone callbacks become first and second, and lastAction becomes state. Branch 3
     * falls into the else case.
     */
    constructor(
        context: Context,
        client: AppController,
        offerId: String,
        onAccepted: (String?) -> Unit,
        onGone: (String?) -> Unit,
        lastAction: MutableLongState,
    ) : this(client, offerId, context, onAccepted, onGone, lastAction, 3)

    /**
     * Maps the trusted-contact form onto the slots: adding goes to target, refreshKey to extra,
     * name and phone to first and second, and email to state. Branch 1 reads them back in that
     * layout.
     */
    constructor(
        client: AppController,
        name: MutableState<String>,
        phone: MutableState<String>,
        email: MutableState<String>,
        adding: MutableState<Boolean>,
        refreshKey: MutableState<Int>,
    ) : this(client, adding, refreshKey, name, phone, email, 1)

    suspend fun run() {
        when (branch) {
            0 -> { // trip rating
                val stars = (extra as MutableIntState).intValue
                // An empty tag list and a blank comment both turn into null before the body is
                // built, so they are not sent as empty values.
                val tags = (first as MutableState<List<*>>).value.takeIf { it.isNotEmpty() }
                val comment = (second as MutableState<String>).value.trim().takeIf { it.isNotEmpty() }
                val body = buildObject("stars" to stars, "tags" to tags, "comment" to comment)
                // The rated flag is set only after fetch returns, so a thrown request error leaves
                // it unchanged and propagates to the caller.
                client.apiClient.fetch(
                    "POST /v1/driver/trips/{id}/rating", pathParams = mapOf("id" to (target as String)),
                    body = body,
                )
                (state as MutableState<Boolean>).value = true
            }
            1 -> { // contact added
                val name = first as MutableState<String>
                val phone = second as MutableState<String>
                val email = state as MutableState<String>
                client.apiClient.fetch("POST /v1/me/trusted-contacts", body = buildObject(
                    "name" to name.value.trim(), "phone" to phone.value.trim().takeIf { it.isNotEmpty() },
                    "email" to email.value.trim().takeIf { it.isNotEmpty() },
                ))
                // Fields are cleared and the adding form is closed only after a successful post,
                // so a failed request keeps the user's input.
                name.value = ""; phone.value = ""; email.value = ""
                (target as MutableState<Boolean>).value = false
                val refreshKey = extra as MutableState<Int>
                // Incrementing the key, for example from 4 to 5, gives observers of this state a
                // new value after every added contact.
                refreshKey.value = refreshKey.value + 1
            }
            2 -> { // safety report
                // With no category chosen, the branch returns without sending anything and without
                // setting the submitted flag.
                val category = (first as MutableState<String?>).value ?: return
                val description = (second as MutableState<String>).value.trim().takeIf { it.isNotEmpty() }
                client.apiClient.fetch("POST /v1/safety/reports", body = buildObject(
                    "category" to category, "description" to description,
                    "trip_id" to (target as JsonObject).getString("trip_id"), "point" to (extra as JsonObject?),
                ))
                (state as MutableState<Boolean>).value = true
            }
            else -> { // offer accepted
                val lastAction = state as MutableLongState
                // Alerts.stop is called before the request, so it runs whether acceptance
                // succeeds, fails or throws.
                Alerts.stop(extra as Context)
                try {
                    val response = client.apiClient.fetch(
                        "POST /v1/driver/offers/{id}/accept", pathParams = mapOf("id" to (target as String)),
                        body = buildObject("command_id" to RequestIds.next()),
                    ).asObject()
                    // The timestamp is recorded before the accepted callback receives the
                    // response's trip_id; the callback's parameter is nullable.
                    lastAction.longValue = System.currentTimeMillis()
                    (first as (String?) -> Unit)(response.getString("trip_id"))
                } catch (e: ApiException) {
                    // Only a missing, conflicting or expired offer is reported; other failures propagate.
                    val status = e.status
                    // For example, a 409 is reported as a gone offer, while a 500 is rethrown
                    // without updating lastAction or calling the gone callback.
                    if (status != 404 && status != 409 && status != 410) {
                        throw e
                    }
                    lastAction.longValue = System.currentTimeMillis()
                    // The OFFER_EXPIRED error code selects the EXPIRED key and any other code
                    // selects other, with the localized generic text passed as the third argument.
                    showMessage(
                        messageForCode(
                            "offer.gone", if (e.code == "OFFER_EXPIRED") "EXPIRED" else "other",
                            localizedString("offer.gone.other"),
                        ),
                        LogLevel.WARN,
                    )
                    (second as (String?) -> Unit)(null)
                }
            }
        }
    }
}
