/*
 * Implements a FlowCollector whose emit branches on an integer kind and reads up to three untyped
 * slots. The variants are distinct-until-changed forwarding, drop-while forwarding, a
 * context-bound emit, reloading a watched trip, passing rating requests to the poller, tracking
 * the current driver offer, and setting a visibility flag. The secondary constructors fix the kind
 * and slot layout for kinds 1, 5 and 2; every other kind comes through the general constructor, so
 * slots must match the types emit casts them to.
 */
package app.sync

import app.AppContainer
import androidx.compose.runtime.MutableState
import data.TripDetails
import app.driver.DriverStatusManager
import driver.Fetch
import app.driver.MarkOfferSeen
import app.session.ServerEvent
import json.JsonFields
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import notifications.NotificationGate
import notifications.Notifier
import app.safety.PendingRatingPoller
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the state captured by each variant.
 */
class ActionCollector : FlowCollector<Any?> {
    /**
     * Values 0 to 5 have their own branches; any other value falls through to the visibility
     * branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The flag flips to true on the first value the predicate rejects and is never reset
     * afterwards.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) {
        kind = 1
        first = matched
        third = downstream
        second = predicate
    }

    /**
     * The refs let each emit see the offer id and fetch job left by the previous call.
     */
    constructor(current: Ref.ObjectRef<String?>, job: Ref.ObjectRef<Job?>, manager: DriverStatusManager) {
        kind = 5
        second = current
        first = job
        third = manager
    }

    /**
     * second is computed once here from the emit context rather than on every value.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 2
        first = emitContext
        second = E3.a_2.k(emitContext)
        third = D3.A_2(downstream, null)
    }

    /** Reloads the trip when [value] is the watched trip id, falling back to the last known details on failure. */
    suspend fun refreshStopCacheIfMatch(value: String) {
        val tripId = first as String
        // Values for other trips are ignored, so the holder is written only for the watched id.
        if (value != tripId) {
            return
        }
        val holder = second as K.o0_2
        // On any Exception from load, the holder is set from its own e.value instead.
        val details = try {
            (third as AppContainer).trips.load(tripId, false) as TripDetails
        } catch (e: Exception) {
            (second as K.o0_2).e.value as TripDetails
        }
        holder.value = details
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards the value only when it differs from the previous one.
                val previous = second as Ref.ObjectRef<Any?>
                val last = previous.element
                // Example: with a previous element of 5, emitting 5 is dropped and emitting 6 is
                // forwarded and stored; identity with D3.c_2.b forwards whatever the value.
                if (last === D3.c_2.b || last != value) {
                    previous.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Drops values while the predicate holds, then forwards everything.
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    (third as FlowCollector<Any?>).emit(value)
                    return
                }
                // A true result drops the value and leaves the flag false, so the next value is
                // tested again.
                if ((second as suspend (Any?) -> Any?).invoke(value) as Boolean) {
                    return
                }
                matched.element = true
                (third as FlowCollector<Any?>).emit(value)
            }
            2 -> D3.c_2.a(first as CoroutineContext, value, second, third as D3.A_2)
            3 -> refreshStopCacheIfMatch(value as String)
            4 -> {
                val event = value as ServerEvent
                // Only Notification events of kind RATING_REQUESTED whose trip_id equals the trip
                // in first reach the poller.
                if (event.type == "Notification") {
                    val payload = event.payload
                    if (JsonFields.stringOf(payload, "kind") == "RATING_REQUESTED") {
                        val tripId = first as String
                        if (JsonFields.stringOf(payload, "trip_id") == tripId) {
                            PendingRatingPoller.handleIncomingRatingEvent(
                                second as AppContainer,
                                tripId,
                                third as MutableState<Any?>,
                            )
                        }
                    }
                }
            }
            5 -> {
                val offerId = value as String?
                val current = second as Ref.ObjectRef<String?>
                val previous = current.element
                current.element = offerId
                val job = first as Ref.ObjectRef<Job?>
                // Any fetch still running for the previous offer is cancelled on every emit, even
                // when the id repeats.
                job.element?.cancel(null)
                job.element = null
                val manager = third as DriverStatusManager
                // Example: going from offer a to b, or from a to null, cancels the notification
                // tagged offer:a; a repeated a keeps it.
                if (previous != null && previous != offerId) {
                    Notifier.cancel(manager.app.context, "offer:$previous")
                    NotificationGate.refresh(manager.app.context)
                }
                if (offerId != null) {
                    // MarkOfferSeen is launched only when add reports the id as new; Fetch is
                    // launched for every non-null id and its job kept for the next cancel.
                    val added = manager.seen.add(offerId)
                    val app = manager.app
                    if (added) {
                        app.scope.launch(block = MarkOfferSeen(manager, null, offerId))
                    }
                    job.element = app.scope.launch(block = Fetch(manager, null, offerId))
                }
            }
            else -> {
                // A false value always clears the flag; a true one calls the condition held in
                // third's state with the transition's c() and d values.
                val visible = if (value as Boolean) {
                    val condition = (third as MutableState<Any?>).value as (Any?, Any?) -> Any?
                    val transition = second as q.g0_2
                    condition(transition.c(), transition.d.value) as Boolean
                } else {
                    false
                }
                (first as K.o0_2).value = visible
            }
        }
    }
}
