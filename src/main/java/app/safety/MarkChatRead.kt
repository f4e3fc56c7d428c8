/*
 * Tells the server that the trip's chat has been read; any exception from the request is
 * swallowed.
 */
package app.safety

internal suspend fun markChatRead(chatViewModel: ChatStore) {
    try {
        chatViewModel.controller.apiClient.requestJson("POST /v1/trips/{id}/chat/read", mapOf("id" to chatViewModel.tripId))
    } catch (error: Exception) {
        // Failures are ignored.
    }
}
