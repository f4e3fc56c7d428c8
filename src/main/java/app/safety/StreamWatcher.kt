package app.safety

/** Collects the store's update stream until cancelled. */
suspend fun StreamWatcher(store: ChatStore) {
    // Passes 0 to ChatMessageCollector, where FlowStarter passes 1 for the events stream.
    store.core.realtimeSocket.resetSignal.collect(ChatMessageCollector(store, 0))
}
