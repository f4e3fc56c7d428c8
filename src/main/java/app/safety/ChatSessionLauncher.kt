package app.safety

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.startChatSession(store: ChatStore) {
    // History loads before the collectors start, so upsertMessage skips socket messages already
    // fetched.
    store.refresh()
    launch { FlowStarter(store) }
    launch { StreamWatcher(store) }
    // Collects realtime chat messages until the scope is cancelled.
    store.core.realtimeSocket.events.collect(ChatMessageCollector(store, 2))
}
