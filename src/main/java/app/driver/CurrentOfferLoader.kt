package app.driver

import json.values.asObject
import json.values.getString

/**
 * Refreshes the cached current offer. The cached offer is kept while its `offer_id` is
 * unchanged and cleared when the response has no `offer_id`.
 */
private suspend fun DriverStatusManager.loadCurrentOffer() {
    val offer = try {
        appContainer.apiClient.requestJson("GET /v1/driver/offers/current")
    } catch (_: Exception) {
        // A failed request leaves the cached offer untouched.
        return
    }
    try {
        val object_ = asObject(offer)
        val offerId = getString(object_, "offer_id")
        var next: CachedOffer? = null
        if (offerId != null) {
            val cur = offerState.value
            next = if (cur != null && getString(cur.offer, "offer_id") == offerId) {
                // Keeping the same instance keeps the original fetchedAtMs for that offer.
                cur
            } else {
                CachedOffer(object_!!, System.currentTimeMillis())
            }
        }
        offerState.value = next
    } catch (_: Exception) {
        // A parse failure also leaves the cached offer as it was.
        return
    }
}

/** DriverStatusManager launches this under the file's name. */
internal suspend fun CurrentOfferLoader(manager: DriverStatusManager) = manager.loadCurrentOffer()
