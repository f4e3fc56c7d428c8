/*
 * Fetches one page of up to 50 localities for a country, filtered by the trimmed search text,
 * after a short delay. It writes the items, the total and the error into the given Compose states.
 * A positive limitState puts it in paging mode, which sets the request offset.
 */
package app.safety

import androidx.compose.runtime.MutableState
import app.auth.AppController
import json.values.asObject
import json.values.getInt
import json.values.getObjectList
import kotlinx.coroutines.delay

class LocalityLoader(
    private val client: AppController,
    private val countryCode: String,
    private val limitState: MutableState<Any>,
    private val itemsState: MutableState<Any?>,
    private val queryState: MutableState<Any>,
    private val totalState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // Debounce before querying
        delay(220L)
        try {
            // In paging mode with 30 items already loaded, the request starts at offset 30.
            // Otherwise it starts at 0.
            val res = client.apiClient.request("GET /v1/geo/registration/countries/{code}/localities", mapOf("code" to countryCode), mapOf("limit" to 50, "offset" to if ((limitState.value as Number).toInt() > 0) (itemsState.value as List<*>).size else 0, "q" to (queryState.value as String).trim()))
            val o = res.asObject()
            val items = o.getObjectList("items")
            // Append to the loaded items when paging, otherwise replace them
            itemsState.value = if ((limitState.value as Number).toInt() > 0) (itemsState.value as List<*>) + items else items
            val total = o.getInt("total")
            // Without a total in the response, this falls back to the size of this page only, not
            // the accumulated list.
            totalState.value = total ?: items.size
            // A successful load clears any earlier error.
            errorState.value = null
        } catch (ex: Exception) { errorState.value = ex }
    }
}
