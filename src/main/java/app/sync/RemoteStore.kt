package app.sync

import android.content.Context

/**
 * Written from AppController, its one caller: it makes one with kind 2, launches [sync] at start
 * and hands it out as getConnectivity(). Nothing in the given code says what a sync fetches, so
 * it does no work yet.
 */
class RemoteStore(private val context: Context, private val kind: Int) {
    suspend fun sync() {
    }
}
