// trip.TripStates: TrafficFormatter.isActiveState (a trip neither COMPLETED nor CANCELLED) under the name the recording composables call.
package trip

import app.traffic.TrafficFormatter

object TripStates {
    fun isActive(state: String?): Boolean = TrafficFormatter.isActiveState(state)
}
