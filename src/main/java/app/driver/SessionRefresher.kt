/*
 * Runs a single session refresh for the given trip through refreshSession.
 */
package app.driver

private suspend fun SafetyCaptureController.refreshSessionOnce(tripId: String) {
    refreshSession(tripId)
}
