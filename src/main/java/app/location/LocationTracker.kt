package app.location

import app.api.ApiClient
import app.roads.LngLat
import app.session.LiveSession
import app.trip.map.distanceMeters as metres
import app.trip.map.splitAtDistance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.atan2

/**
 * The driver's position: device fixes in GPS mode, a simulated drive in SIM mode (along [route]
 * at the state's speed, unless paused). Each new fix goes to the realtime session as a location
 * batch. Callers change [source], [route] and [distanceMeters] together under this object's lock.
 */
class LocationTracker(
    val api: ApiClient,
    val socket: LiveSession,
    val scope: CoroutineScope,
    /** True while the app is in the background (not started). */
    val inBackground: n3.a_2,
) {
    @JvmField val state = C3.StateFlowImpl(MutableStateFlow(TrackerState(SimMode.GPS, null, null, false, 30, false)))

    @Suppress("UNCHECKED_CAST")
    val stateFlow: StateFlow<LocationState> get() = state as StateFlow<LocationState>

    /** The time in ms; replaceable (tests). */
    @JvmField var clock: n3.a_2 = n3.a_2.of(app.driver.CurrentTimeReference.currentTimeFunction)
    /** The simulated drive's clock; the same time unless a test replaces it. */
    @JvmField var simulationClock: n3.a_2 = n3.a_2 { clock.a() }

    /** The key of the route being driven ("" for none), the route (two points or more) and the distance along it. */
    @JvmField var source: String = ""
    @JvmField var route: List<*>? = null
    @JvmField var distanceMeters: Double = 0.0
    /** The last simulated position. */
    @JvmField var lastInterpolated: Fix? = null
    /** The last fix sent to the session. */
    @JvmField var lastFix: Fix? = null
    /** Set by start(): device fixes and the simulation's ticker send fixes. */
    @JvmField var tracking: Boolean = false

    private var seq = 0L
    private var ticker: Job? = null

    /** Switches the mode; in SIM mode without a fix the simulation starts at [at] when given. */
    @Synchronized
    fun setMode(mode: SimMode, at: LngLat?) {
        val current = state.value as LocationState
        var fix = current.fix
        if (mode == SimMode.SIM && fix == null && at != null) {
            fix = Fix(at.lat, at.lng, 0.0, null, simulationClock.a() as Long)
            lastInterpolated = fix
        }
        state.updateState(null, LocationState.copy(current, mode, fix, null, false, 0, false, 56))
    }

    /** Sets the mode and starts tracking: fixes are sent, and a one-second ticker drives the simulation. */
    fun start(mode: SimMode, at: LngLat?) {
        setMode(mode, at)
        tracking = true
        if (ticker?.isActive != true) {
            ticker = scope.launch {
                while (isActive && tracking) {
                    delay(1000)
                    if ((state.value as LocationState).mode == SimMode.SIM) tick()
                }
            }
        }
    }

    fun stop() {
        tracking = false
        ticker?.cancel()
        ticker = null
    }

    /** No fixes come, for [reason] ("denied", "lost"). */
    fun setReason(reason: String) {
        val current = state.value as LocationState
        state.updateState(null, LocationState.copy(current, null, null, reason, false, 0, false, 59))
    }

    fun reportUnavailable(reason: String) = setReason(reason)

    /**
     * In SIM mode moves the simulated position along the route (unless paused); then sends the
     * current fix when it is new.
     */
    fun tick() {
        val fix: Fix?
        val mode: SimMode
        synchronized(this) {
            var current = state.value as LocationState
            if (current.mode == SimMode.SIM) {
                val now = simulationClock.a() as Long
                val moved = advance(current, now)
                if (moved != null) {
                    val arrived = (route?.filterIsInstance<LngLat>()?.size ?: 0) >= 2 && routeLength() <= distanceMeters
                    current = LocationState.copy(current, null, moved, null, false, 0, arrived, 29)
                    state.updateState(null, current)
                    lastInterpolated = moved
                }
            }
            fix = current.fix
            mode = current.mode
        }
        if (fix == null || fix === lastFix) return
        lastFix = fix
        seq++
        socket.sendLocations(listOf(app.session.LocationFix(
            fix.latitude, fix.longitude, (fix as? LocationFix)?.accuracy ?: 5.0, fix.bearing, fix.speed,
            fix.time, seq, mode.name.lowercase(), mode == SimMode.SIM,
        )))
    }

    /** The next simulated fix at [now], or null when there is nothing to move (no fix, or paused off a route). */
    private fun advance(current: LocationState, now: Long): Fix? {
        val last = current.fix
        val points = route?.filterIsInstance<LngLat>()
        if (points == null || points.size < 2) {
            return last?.let { Fix.withTime(it, now) }
        }
        val elapsedS = if (last != null) ((now - last.time).coerceAtLeast(0L) / 1000.0) else 0.0
        val speedMps = if (current.paused) 0.0 else current.speedKmh / 3.6
        distanceMeters = (distanceMeters + speedMps * elapsedS).coerceAtMost(routeLength())
        // The route cut at the distance: the position is the cut, heading along the leg it lies on.
        val (done, ahead) = splitAtDistance(points, distanceMeters)
        val at = ahead.firstOrNull() ?: done.last()
        val a = done.getOrNull(done.size - 2) ?: points[0]
        val b = ahead.getOrNull(1) ?: points.last()
        val bearing = Math.toDegrees(atan2(b.lng - a.lng, b.lat - a.lat)).let { (it + 360) % 360 }
        return Fix(at.lat, at.lng, speedMps, bearing, now)
    }

    private fun routeLength(): Double {
        val points = route?.filterIsInstance<LngLat>() ?: return 0.0
        var total = 0.0
        for (i in 0 until points.size - 1) total += metres(points[i], points[i + 1])
        return total
    }
}
