package app.safety

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.startChatSession(store: ChatStore) {
    // History loads before the collectors start, so upsertMessage skips socket messages already
    // fetched.
    store.refresh()
    launch { awaitAckTimeouts(store) }
    launch { watchRealtimeSignals(store) }
    // Collects realtime chat messages until the scope is cancelled.
    store.core.realtimeSocket.events.collect { message -> store.upsertMessage(message) }
}
