// The replacement backend's calls part (see Backend.kt): in-app calls between a trip's driver and its rider, with their
// states, and the signals (SDP, ICE candidates) relayed as realtime CallSignal events, in memory.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The calls of each trip: POST /v1/trips/{id}/calls (the driver calls the rider: RINGING), GET /v1/calls/{id},
 * POST /v1/calls/{id}/answer (the driver answers the rider's call), POST /v1/calls/{id}/signal (relayed to the other
 * party), POST /v1/calls/{id}/hangup {failed}, GET /v1/trips/{id}/contact {active_call}. The driver is told of the
 * rider's side by CallSignal events {call_id, kind: RING | ANSWERED | SIGNAL | ENDED, signal, status, end_reason}; the
 * rider's app is played by [riderCalls], [riderAnswers], [riderHangsUp], by answering the driver's offer at once and by
 * sending its offer once the driver answers its call.
 */
class Calls internal constructor(private val backend: Backend) {
    /** One call: its trip, who called, its status (RINGING, ACTIVE, ENDED, MISSED, DECLINED, CANCELLED) and signals. */
    class CallRecord(val id: String, val trip: Driving.Trip, val byDriver: Boolean) {
        @Volatile var status: String = "RINGING"
        @Volatile var endReason: String? = null
        /** The signals the driver sent, in order (as the rider's app got them). */
        val driverSignals = CopyOnWriteArrayList<JsonObject>()
    }

    private val calls = ConcurrentHashMap<String, CallRecord>()
    private val ids = AtomicInteger()
    private val tripPath = Regex("/v1/trips/([^/]+)/(calls|contact)")
    private val callPath = Regex("/v1/calls/([^/]+)(/answer|/signal|/hangup)?")

    /** The answer to a call request, or Driving.NOT_HANDLED when the path is not one of these. */
    internal fun route(call: Backend.Call): JsonElement? {
        tripPath.matchEntire(call.path)?.let { match ->
            val (tripId, what) = match.destructured
            val key = "${call.method} $what"
            if (key != "POST calls" && key != "GET contact") return Driving.NOT_HANDLED
            val trip = driversTrip(call, tripId)
            return if (what == "calls") start(trip) else buildJsonObject {
                put("active_call", current(trip.id)?.let { json(it) } ?: JsonNull)
            }
        }
        val match = callPath.matchEntire(call.path) ?: return Driving.NOT_HANDLED
        val (callId, action) = match.destructured
        val key = "${call.method} $action"
        if (key !in setOf("GET ", "POST /answer", "POST /signal", "POST /hangup")) return Driving.NOT_HANDLED
        val record = calls[callId]?.also { driversTrip(call, it.trip.id) } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such call")
        return when (key) {
            "GET " -> json(record)
            "POST /answer" -> synchronized(record) {
                if (record.byDriver || record.status != "RINGING") throw Backend.ApiError(409, "CALL_NOT_RINGING", "the call is not ringing here")
                record.status = "ACTIVE"
                // The rider's app, the caller, sends its offer; the driver's answer comes back as a signal.
                tell(record, "SIGNAL") { put("signal", riderSdp("OFFER")) }
                json(record)
            }
            "POST /signal" -> {
                if (record.status != "ACTIVE") throw Backend.ApiError(409, "CALL_NOT_ACTIVE", "the call is not active")
                signal(record, call.json)
                null
            }
            else -> {
                end(record, if (call.json["failed"] == JsonPrimitive(true)) "FAILED" else "HANGUP", tellDriver = false)
                json(record)
            }
        }
    }

    private fun driversTrip(call: Backend.Call, tripId: String): Driving.Trip {
        val user = backend.userOf(backend.authenticate(call))
        return backend.driving.trip(tripId)?.takeIf { it.driverId == user.id }
            ?: throw Backend.ApiError(404, "NOT_FOUND", "no such trip")
    }

    private fun start(trip: Driving.Trip): JsonElement {
        if (trip.state == "COMPLETED" || trip.state == "CANCELLED") throw Backend.ApiError(409, "TRIP_CLOSED", "the trip is over")
        if (current(trip.id) != null) throw Backend.ApiError(409, "CALL_IN_PROGRESS", "a call of this trip is under way")
        val record = CallRecord("cal_" + ids.incrementAndGet(), trip, byDriver = true)
        calls[record.id] = record
        return json(record)
    }

    /** The driver's signal: the rider's app gets it; an OFFER is answered at once (its ANSWER sent back as a SIGNAL). */
    private fun signal(record: CallRecord, signal: JsonObject) {
        record.driverSignals += signal
        if ((signal["type"] as? JsonPrimitive)?.contentOrNull == "OFFER") tell(record, "SIGNAL") { put("signal", riderSdp("ANSWER")) }
    }

    private fun riderSdp(type: String) = buildJsonObject {
        put("type", type)
        put("sdp", "v=0\r\no=- 77 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\n")
    }

    private fun end(record: CallRecord, reason: String, tellDriver: Boolean) = synchronized(record) {
        if (record.status in setOf("ENDED", "MISSED", "DECLINED", "CANCELLED")) return@synchronized
        record.status = when {
            record.status == "ACTIVE" -> "ENDED"
            reason == "DECLINED" -> "DECLINED"
            else -> "CANCELLED"
        }
        record.endReason = reason.takeIf { record.status == "ENDED" }
        if (tellDriver) tell(record, "ENDED") { put("status", record.status); record.endReason?.let { put("end_reason", it) } }
    }

    private fun tell(record: CallRecord, kind: String, more: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit = {}) {
        val driver = backend.userById(record.trip.driverId) ?: return
        backend.pushEvent(driver, "CallSignal", buildJsonObject {
            put("call_id", record.id)
            put("trip_id", record.trip.id)
            put("kind", kind)
            more()
        })
    }

    private fun json(record: CallRecord) = buildJsonObject {
        put("call_id", record.id)
        put("trip_id", record.trip.id)
        put("status", record.status)
        put("direction", if (record.byDriver) "OUTGOING" else "INCOMING")
        put("peer", record.trip.offer["rider"] as? JsonObject ?: buildJsonObject { put("first_name", "Marta") })
        put("ice_servers", JsonArray(listOf(buildJsonObject { put("urls", JsonArray(listOf(JsonPrimitive("stun:127.0.0.1:3478")))) })))
        put("ice_transport_policy", "all")
        record.endReason?.let { put("end_reason", it) }
        put("created_at", backend.now())
    }

    /** The call of [tripId] still ringing or active, or null. */
    fun current(tripId: String): CallRecord? = calls.values.firstOrNull { it.trip.id == tripId && (it.status == "RINGING" || it.status == "ACTIVE") }

    // ---- the rider's side (the start's `server call-*` steps) ----

    /** The rider calls the driver of [trip]: a RINGING call, and the driver gets RING. */
    fun riderCalls(trip: Driving.Trip): CallRecord {
        if (current(trip.id) != null) throw IllegalStateException("a call of ${trip.id} is under way")
        val record = CallRecord("cal_" + ids.incrementAndGet(), trip, byDriver = false)
        calls[record.id] = record
        tell(record, "RING")
        return record
    }

    /** The rider answers the driver's ringing call of [trip]: it goes ACTIVE and the driver gets ANSWERED. */
    fun riderAnswers(trip: Driving.Trip): CallRecord {
        val record = current(trip.id)?.takeIf { it.byDriver && it.status == "RINGING" } ?: throw IllegalStateException("no call of ${trip.id} rings the rider")
        record.status = "ACTIVE"
        tell(record, "ANSWERED")
        return record
    }

    /** The rider hangs up (or declines while it rings) the call of [trip]; the driver gets ENDED. */
    fun riderHangsUp(trip: Driving.Trip): CallRecord {
        val record = current(trip.id) ?: throw IllegalStateException("no call of ${trip.id}")
        end(record, if (record.status == "RINGING") "DECLINED" else "HANGUP", tellDriver = true)
        return record
    }

    /** The calls of [trip], oldest first. */
    fun calls(trip: Driving.Trip): List<CallRecord> = calls.values.filter { it.trip.id == trip.id }.sortedBy { it.id.drop(4).toInt() }
}
