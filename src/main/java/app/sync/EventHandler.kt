/*
 * Implements a FlowCollector whose emit branches on kind with two untyped slots. The branches
 * cover stopping at the first predicate match, animating or snapping an offset, postponing popup
 * reloads on server events, account-change callbacks, ripple and state-layer handling of
 * interactions, an online flag from driver status, dropoff-change alerts for the active trip,
 * press and focus tracking, and reacting to a session appearing or disappearing. Only kind 0 has
 * its own constructor; every branch casts value and slots to its own types, so each kind must be
 * built with matching slots.
 */
package app.sync

import app.AppContainer
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import diagnostics.AppLog
import app.map.LogLevel
import app.driver.DriverStatusManager
import events.CloseSocket
import app.session.ServerEvent
import i18n.Strings
import json.JsonFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import notifications.DelayedAlert
import notifications.NotificationCategory
import notifications.NotificationGate
import notifications.Notifier
import screens.TripScreens
import session.Session
import app.traffic.TrafficFormatter
import util.MutablePair
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Flow collector whose behaviour is selected by [kind]; [first] and [second]
 * hold the state captured by each variant.
 */
class EventHandler : FlowCollector<Any?> {
    /**
     * Values 0 to 9 pick a branch; any other value handles session changes.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(predicate: suspend (Any?) -> Boolean, found: Ref.ObjectRef<Any?>) {
        kind = 0
        first = predicate
        second = found
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Stores the first value matching the predicate and aborts the flow.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Throwing from emit ends collection right after the first match, leaving that
                    // value in found.
                    throw D3.a_2(this)
                }
            }
            1 -> {
                // Animates vertical jumps of the target, snaps everything else.
                val target = value as Offset
                val animatable = first as Animatable<Offset, *>
                // Example: from (10, 20), a target of (40, 20) snaps because y is equal, while
                // (10, 80) launches F.G_2; an unspecified offset on either side also snaps.
                if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                    (second as CoroutineScope).launch(block = F.G_2(animatable, target, null))
                } else {
                    animatable.snapTo(target)
                }
            }
            2 -> {
                val event = value as ServerEvent
                val payload = event.payload
                val until = second as MutableState<Any?>
                if (event.type == "ConfigurationChanged") {
                    if (event.id == "popups") {
                        val cityIds = JsonFields.stringListOf(payload, "city_ids")
                        // A non-empty city_ids list skips the event for a city not in it, but a
                        // null city id is never filtered out.
                        if (!cityIds.isEmpty()) {
                            // An empty list applies to every city.
                            val cityId = first as String?
                            if (cityId != null && !cityIds.contains(cityId)) {
                                return
                            }
                        }
                        // A missing or non-numeric spread_ms gives 30000. Clamping to 0..300000
                        // means 600000 yields a delay from 1000 up to but not including 301000 ms,
                        // and -5 yields exactly 1000.
                        val spread = JsonFields.stringOf(payload, "spread_ms")?.toLongOrNull() ?: 30000L
                        val maxSpread = spread.coerceIn(0L, 300000L)
                        // Random delay spreads the popup reload across clients.
                        TripScreens.postponeFromNow(until, 1000L + (Random.nextDouble() * maxSpread).toLong())
                    }
                } else if (event.type == "Notification" &&
                    JsonFields.stringOf(JsonFields.objectOf(payload, "data"), "window") == "true"
                ) {
                    // Notifications whose data.window is the string true postpone by a fixed 1500
                    // ms, with no city filter.
                    TripScreens.postponeFromNow(until, 1500L)
                }
            }
            3 -> {
                // Other event types do nothing; for AccountChanged both callbacks run, first then
                // second.
                if ((value as ServerEvent).type == "AccountChanged") {
                    (first as () -> Any?).invoke()
                    (second as () -> Any?).invoke()
                }
            }
            4 -> {
                val interaction = value as Interaction
                val ripple = first as G.a_2
                if (interaction is PressInteraction.Press) {
                    // The container is built from ripple.j once and cached in ripple.k, so later
                    // presses reuse it.
                    var container = ripple.k
                    if (container == null) {
                        container = G.B_2.a(ripple.j)
                        ripple.k = container
                    }
                    val hostView = container.a(ripple)
                    hostView.b(
                        interaction,
                        ripple.f,
                        ripple.n,
                        ripple.o,
                        ripple.h.value as Color,
                        (ripple.i.value as G.h_2).d,
                        ripple.p,
                    )
                    // The host view is kept so that a later Release or Cancel calls d on this same
                    // one; when none is stored, nothing runs.
                    ripple.l.value = hostView
                } else if (interaction is PressInteraction.Release) {
                    (ripple.l.value as G.u_2?)?.d()
                } else if (interaction is PressInteraction.Cancel) {
                    (ripple.l.value as G.u_2?)?.d()
                } else {
                    // All non-press interactions go to ripple.e together with the scope in second.
                    ripple.e.c(interaction, second as CoroutineScope)
                }
            }
            5 -> {
                val interaction = value as Interaction
                val node = first as G.x_2
                if (interaction is PressInteraction) {
                    // Press interactions go to J0 when node.y is set and to node.z otherwise.
                    if (node.y) {
                        node.J0(interaction)
                    } else {
                        node.z.a(interaction)
                    }
                } else {
                    var stateLayer = node.v
                    // The state layer is created on the first non-press interaction, v0.f_2.n is
                    // called on the node at that moment, and the layer is cached in node.v.
                    if (stateLayer == null) {
                        stateLayer = G.E_2(node.u, node.r)
                        v0.f_2.n(node)
                        node.v = stateLayer
                    }
                    stateLayer.c(interaction, second as CoroutineScope)
                }
            }
            6 -> {
                // Offline only when status is null or its status field equals OFFLINE exactly; any
                // other value emits true.
                val status = value as M3.v_2?
                val online = status != null && JsonFields.stringOf(status, "status") != "OFFLINE"
                (first as FlowCollector<Any?>).emit(online)
            }
            7 -> {
                // Tracks the active trip's dropoff and alerts when it moves.
                val trip = value as M3.v_2
                val memo = first as MutablePair
                val tripId = JsonFields.stringOf(trip, "trip_id")
                val point = TrafficFormatter.parsePoint(JsonFields.objectOf(trip, "dropoff"))
                val dropoff = if (point != null) {
                    // Locale.ROOT fixes the decimal point whatever the device locale. Example:
                    // longitude 13.4049501 and latitude 52.52 give 13.40495,52.52000, so moves
                    // beyond the fifth decimal count as unchanged.
                    String.format(Locale.ROOT, "%.5f,%.5f", point.longitude, point.latitude)
                } else {
                    null
                }
                var changedDropoff: String? = null
                if (tripId != null && TrafficFormatter.isActiveState(JsonFields.stringOf(trip, "state"))) {
                    // A new trip id resets the memo without alerting, so the first dropoff seen
                    // for a trip never raises an alert.
                    if (tripId != memo.first as String?) {
                        memo.first = tripId
                        memo.second = dropoff
                    } else if (dropoff != null && dropoff != memo.second as String?) {
                        val previous = memo.second as String?
                        memo.second = dropoff
                        // A change is reported only when an earlier dropoff was recorded for this
                        // trip; a null dropoff never replaces a stored one here.
                        if (previous != null) {
                            changedDropoff = dropoff
                        }
                    }
                } else {
                    // An inactive state or missing id overwrites the memo, so a later active state
                    // with the same id compares against this dropoff.
                    memo.first = tripId
                    memo.second = dropoff
                }
                if (changedDropoff != null) {
                    val id = JsonFields.stringOf(trip, "trip_id")
                    if (id != null) {
                        val message = Strings.localized("native.trip.destination_changed")
                        val manager = second as DriverStatusManager
                        // In the foreground the gate decides only whether the delayed alert is
                        // posted; the warning is logged either way.
                        if (manager.app.isForeground) {
                            if (NotificationGate.shouldAlert(
                                    manager.app.context,
                                    NotificationCategory.TRIP,
                                    "$id:destination:$changedDropoff",
                                    8,
                                )
                            ) {
                                DelayedAlert.post(manager.app.context, 900L, message)
                            }
                            AppLog.write(message, LogLevel.WARN)
                        } else {
                            // In the background a notification tagged with the trip id and new
                            // dropoff is shown, with empty text when there is no address, and the
                            // 1200 ms alert skips the gate.
                            val context = manager.app.context
                            val tag = "$id:destination:$changedDropoff"
                            val address = JsonFields.stringOf(JsonFields.objectOf(trip, "dropoff"), "address")
                            Notifier.show(context, tag, message, address ?: "", 1, mapOf("trip_id" to id))
                            DelayedAlert.post(manager.app.context, 1200L, message)
                        }
                    }
                }
            }
            8 -> {
                val interaction = value as Interaction
                val pressCount = first as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    // The count tracks outstanding presses; two presses and then one release leave
                    // 1, so the node stays pressed.
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = second as H.X0_2
                // v0.f_2.o is called only when the pressed flag actually changes.
                if (node.s != pressed) {
                    node.s = pressed
                    v0.f_2.o(node)
                }
            }
            9 -> {
                val interaction = value as Interaction
                val active = first as ArrayList<Any?>
                if (interaction is FocusInteraction.Focus) {
                    active.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    // Unfocus removes the Focus it refers to, so the state stays true while any
                    // focus is unmatched.
                    active.remove(interaction.focus)
                }
                (second as MutableState<Boolean>).value = !active.isEmpty()
            }
            else -> {
                val hasSession = (value as Session?) != null
                val connected = first as Ref.BooleanRef
                // Repeated values with the same presence do nothing; only a change flips the flag.
                if (hasSession != connected.element) {
                    connected.element = hasSession
                    val app = second as AppContainer
                    // Losing the session closes the socket on its own scope and dispatcher and
                    // schedules a zero-delay refresh before refreshState; gaining one only calls
                    // refreshState.
                    if (!hasSession) {
                        val socket = app.socket
                        socket.scope.launch(socket.dispatcher, block = CloseSocket(socket, null))
                        app.scheduleRefresh(0L)
                    }
                    app.refreshState()
                }
            }
        }
    }

    // The app events the realtime session's events become (app.safety.RealtimeEvents; CollectStateLambda and
    // RefreshTripLambda tell them apart): added for those readers.

    /** A server event of type [source] with its payload. */
    class Publish(val source: String, val payload: kotlinx.serialization.json.JsonObject?)

    /** A new state of a trip (a TripState event). */
    class TripChanged(val payload: kotlinx.serialization.json.JsonObject?)

    /** A link opened from an event (RefreshTripLambda's second callback). */
    class LinkClick(val url: String?)
}
