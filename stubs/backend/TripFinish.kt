// The replacement backend's finish check of a trip (see Backend.kt): POST /v1/driver/trips/{id}/finish-check and the rider's answer to "did the trip end here?", on Driving's trips, in memory.
package backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Whether a driver's trip may be finished where the driver is: the driver's last fix against the drop-off (within
 * Driving.finishRadiusMeters: OK; farther: EARLY, the fare then counted as ENDED_EARLY; no fix: UNCERTAIN), and,
 * once the driver asks, the rider's answer.
 */
class TripFinish(private val backend: Backend) {
    /** When the rider was asked (ms) and what they answered (ENDED_HERE, NOT_ENDED), by trip id. */
    private class Question(@Volatile var askedAt: Long? = null, @Volatile var answer: String? = null)

    private val questions = ConcurrentHashMap<String, Question>()

    /**
     * POST /v1/driver/trips/{id}/finish-check {ask_rider}: {trip_id, check: {outcome, distance_from_destination_m,
     * tolerance_m, asked_rider_at, rider_answer, fare}} for a STARTED or PAUSED trip; ask_rider asks the rider once.
     */
    internal fun route(call: Backend.Call): JsonElement? {
        val match = FINISH_CHECK.matchEntire(call.path)?.takeIf { call.method == "POST" } ?: return Driving.NOT_HANDLED
        val session = backend.authenticate(call)
        val trip = backend.driving.trip(match.groupValues[1])?.takeIf { it.driverId == session.userId }
            ?: throw Backend.ApiError(404, "NOT_FOUND", "no such trip")
        if (trip.state != "STARTED" && trip.state != "PAUSED") throw Backend.ApiError(409, "INVALID_TRIP_STATE", "the trip is ${trip.state}",
            buildJsonObject { put("state", trip.state) })
        val question = questions.getOrPut(trip.id) { Question() }
        if ((call.json["ask_rider"] as? JsonPrimitive)?.booleanOrNull == true && question.askedAt == null) question.askedAt = backend.clock()
        val distance = distanceToDropoff(trip)
        val tolerance = backend.driving.finishRadiusMeters
        val outcome = when {
            distance == null -> "UNCERTAIN"
            distance > tolerance -> "EARLY"
            else -> "OK"
        }
        return buildJsonObject {
            put("trip_id", trip.id)
            put("check", buildJsonObject {
                put("outcome", outcome)
                distance?.let { put("distance_from_destination_m", Math.round(it)) }
                put("tolerance_m", tolerance)
                question.askedAt?.let { put("asked_rider_at", Instant.ofEpochMilli(it).toString()) }
                question.answer?.let { put("rider_answer", it) }
                if (outcome == "EARLY") put("fare", buildJsonObject {
                    put("amount", trip.fareTotal); put("currency", trip.currency); put("basis", "ENDED_EARLY")
                })
            })
        }
    }

    /** The rider answers the finish question of [trip] ([answer]: ENDED_HERE or NOT_ENDED); false when not asked. */
    fun riderAnswers(trip: Driving.Trip, answer: String): Boolean {
        require(answer == "ENDED_HERE" || answer == "NOT_ENDED") { "the answer is ENDED_HERE or NOT_ENDED" }
        val question = questions[trip.id]?.takeIf { it.askedAt != null } ?: return false
        question.answer = answer
        return true
    }

    private fun distanceToDropoff(trip: Driving.Trip): Double? {
        val fix = backend.fixesOf(trip.driverId).lastOrNull() ?: return null
        val point = trip.offer["destination"]?.let { it as? kotlinx.serialization.json.JsonObject }?.get("point") as? kotlinx.serialization.json.JsonObject ?: return null
        fun number(o: kotlinx.serialization.json.JsonObject, name: String) = (o[name] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
        val lat1 = number(fix, "lat") ?: return null
        val lng1 = number(fix, "lng") ?: return null
        val lat2 = number(point, "lat") ?: return null
        val lng2 = number(point, "lng") ?: return null
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6_371_000.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private companion object {
        val FINISH_CHECK = Regex("/v1/driver/trips/([^/]+)/finish-check")
    }
}
