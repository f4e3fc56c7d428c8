/*
 * Asks the handler to refresh once, suspending until it returns.
 */
package app.driver

import app.traffic.PreviewRenderer

internal class TripRefresher(private val handler: PreviewRenderer) {
    suspend fun run() {
        handler.refresh()
    }
}
