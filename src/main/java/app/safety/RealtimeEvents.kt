// The realtime session's events as the app events CollectStateLambda and RefreshTripLambda read (client.realtime.socket.events), written from those reads: LiveSession's events flow does the work.
package app.safety

import app.auth.AppController
import app.session.LiveSession
import app.session.ServerEvent
import app.sync.EventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The realtime session's events as app events (CollectStateLambda, RefreshTripLambda: realtime.socket.events). */
val AppController.realtime: RealtimeEvents
    get() = RealtimeEvents(realtimeSocket)

class RealtimeEvents(private val session: LiveSession) {
    val socket: RealtimeEvents
        get() = this

    /**
     * Each server event as an EventHandler event: a TripState as TripChanged, any other as Publish
     * of its type and payload.
     */
    val events: Flow<Any>
        get() = session.events.map { value ->
            val event = value as ServerEvent
            if (event.type == "TripState") EventHandler.TripChanged(event.payload) else EventHandler.Publish(event.type, event.payload)
        }
}

