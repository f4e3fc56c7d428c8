package app.auth

import app.actions.NetworkMonitor
import app.roads.RoadCache2

// Two members AppController calls that its classes lack; written from that one caller.

/** Reads the network state afresh (NetworkMonitor keeps it current from its callback after that). */
internal suspend fun NetworkMonitor.observe() {
    updateNetworkState()
}

/** Trims the road file cache to its size limit, sparing no file (RoadCache.evictOldest). */
internal fun RoadCache2.prune() {
    store?.evictOldest(null)
}
