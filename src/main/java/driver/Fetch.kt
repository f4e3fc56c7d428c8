package driver

import app.driver.DriverStatusManager
import app.driver.offer
import json.values.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The offer collector's fetch for the offer [offerId] (ActionCollector cancels it when the offer id
 * changes): when the offer's expires_at (an ISO instant) passes while it is still the cached one,
 * the current offer is fetched again, so an offer that ran out leaves the screen.
 */
fun Fetch(manager: DriverStatusManager, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, offerId: String):
    suspend CoroutineScope.() -> Unit = {
    val offer = manager.offerState.value?.offer
    val expiresAt = getString(offer, "expires_at")?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() }
    if (getString(offer, "offer_id") == offerId && expiresAt != null) {
        delay(maxOf(0L, expiresAt - System.currentTimeMillis()))
        manager.syncDriverStatus()
    }
}
