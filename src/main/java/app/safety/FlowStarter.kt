package app.safety

/** Collects the store's event stream until cancelled. */
suspend fun FlowStarter(store: ChatStore) {
    // Passes 1 to ChatMessageCollector, where StreamWatcher passes 0 for the updates stream.
    store.core.network.onlineState.collect(ChatMessageCollector(store, 1))
}
