// The replacement backend's driver part (see Backend.kt): duty (online, offline, heartbeat), the driver's
// devices and pushes, trip offers with their expiry, trips through their states, fares and ratings, in memory.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** What the server does for drivers: their duty status, devices and pushes, offers, trips and ratings. */
class Driving internal constructor(private val backend: Backend) {

    // ---- duty: online, offline, heartbeat ----

    /** A driver's standing on the server: status (OFFLINE, ONLINE, ON_TRIP) with its version, city and agreement. */
    class Duty(val userId: String) {
        @Volatile var status: String = "OFFLINE"
        @Volatile var version: Long = 0
        @Volatile var cityId: String? = null
        /** The driver has an agreement to accept before going online. */
        @Volatile var agreementPending: Boolean = false
        @Volatile var appVersion: String? = null
        @Volatile var lastCommandId: String? = null
        @Volatile var lastHeartbeatAt: Long = 0
    }

    private val duties = ConcurrentHashMap<String, Duty>()
    /** The delay (s) each heartbeat answer asks for as next_s. */
    @Volatile var heartbeatNextSeconds: Int = 30

    /** [user]'s duty record (OFFLINE until the app goes online). */
    fun duty(user: Backend.User): Duty = duty(user.id)

    private fun duty(userId: String): Duty = duties.getOrPut(userId) { Duty(userId) }

    /** Sets (or clears) an agreement the driver must accept: while pending, going online fails with CANNOT_GO_ONLINE. */
    fun setAgreementPending(user: Backend.User, pending: Boolean) { duty(user).agreementPending = pending }

    /** Puts the driver in [cityId] (the status's and the profile's city_id). */
    fun setCity(user: Backend.User, cityId: String?) {
        val duty = duty(user)
        synchronized(duty) { duty.cityId = cityId; duty.version++ }
    }

    /** The driver's part of GET /v1/me/profile (`driver`). */
    internal fun profile(user: Backend.User): JsonObject {
        val duty = duty(user)
        return buildJsonObject {
            put("driver_id", user.id)
            put("city_id", duty.cityId?.let { JsonPrimitive(it) } ?: JsonNull)
            put("status", duty.status)
            put("agreement_pending", duty.agreementPending)
            put("agreement", buildJsonObject { put("status", if (duty.agreementPending) "PENDING" else "ACCEPTED") })
        }
    }

    private fun status(duty: Duty): JsonObject = buildJsonObject {
        put("status", duty.status)
        put("version", duty.version)
        put("city_id", duty.cityId?.let { JsonPrimitive(it) } ?: JsonNull)
        put("updated_at", backend.now())
    }

    private fun setStatus(duty: Duty, status: String) = synchronized(duty) {
        if (duty.status != status) { duty.status = status; duty.version++ }
    }

    private fun driver(call: Backend.Call): Backend.User {
        val user = backend.userOf(backend.authenticate(call))
        if (user.userType != "DRIVER") throw Backend.ApiError(403, "FORBIDDEN", "only a driver account can do this")
        return user
    }

    /** POST /v1/driver/online {app_version, command_id, platform}: ONLINE (ON_TRIP kept), unless a check fails. */
    private fun goOnline(call: Backend.Call): JsonElement {
        val user = driver(call)
        val commandId = call.required("command_id")
        val duty = duty(user)
        synchronized(duty) {
            if (duty.lastCommandId == commandId) return status(duty)
            if (duty.agreementPending) throw Backend.ApiError(409, "CANNOT_GO_ONLINE", "accept the driver agreement first",
                buildJsonObject { put("check", "AGREEMENT") })
            duty.appVersion = call.string("app_version")
            duty.lastCommandId = commandId
            if (duty.status == "OFFLINE") setStatus(duty, if (activeTrip(user.id) != null) "ON_TRIP" else "ONLINE")
            return status(duty)
        }
    }

    /** POST /v1/driver/offline {command_id}: OFFLINE; the driver's open offers end. */
    private fun goOffline(call: Backend.Call): JsonElement {
        val user = driver(call)
        val commandId = call.required("command_id")
        val duty = duty(user)
        synchronized(duty) {
            if (duty.lastCommandId == commandId) return status(duty)
            duty.lastCommandId = commandId
            setStatus(duty, "OFFLINE")
        }
        offers.values.filter { it.driverId == user.id && state(it) == "OFFERED" }.forEach { endOffer(it, "CANCELLED") }
        return status(duty)
    }

    /** POST /v1/driver/heartbeat {screen_on, foreground, interaction, app_version}: {status, next_s}. */
    private fun heartbeat(call: Backend.Call): JsonElement {
        val user = driver(call)
        val duty = duty(user)
        duty.lastHeartbeatAt = backend.clock()
        call.string("app_version")?.let { duty.appVersion = it }
        return buildJsonObject { put("status", status(duty)); put("next_s", heartbeatNextSeconds) }
    }

    // ---- devices and pushes ----

    /** A push the server sent: to one device of a user, its token and data entries. */
    class Push(val userId: String, val deviceId: String, val token: String, val data: Map<String, String>)

    /** The devices users registered, by device id: the PUT body with `device_id`, `user_id` and `updated_at`. */
    val devices = ConcurrentHashMap<String, JsonObject>()
    /** Every push sent, in order (the push stand-in delivers them to the app's service). */
    val pushes = CopyOnWriteArrayList<Push>()
    /** Called with each push as it is sent (the start hands it to the push stand-in). */
    @Volatile var onPush: ((Push) -> Unit)? = null

    /** Sends a data push to each device of [user] that has a push token; returns what was sent. */
    fun push(user: Backend.User, data: Map<String, String>): List<Push> = push(user.id, data)

    private fun push(userId: String, data: Map<String, String>): List<Push> {
        val sent = devices.values.filter { it.text("user_id") == userId }.mapNotNull { device ->
            val token = device.text("push_token") ?: return@mapNotNull null
            Push(userId, device.text("device_id")!!, token, data)
        }
        sent.forEach { pushes += it; onPush?.invoke(it) }
        return sent
    }

    /** PUT /v1/me/devices/{device_id}: registers (or updates) the device with its push token. */
    private fun putDevice(call: Backend.Call, deviceId: String): JsonElement {
        val user = backend.userOf(backend.authenticate(call))
        val device = JsonObject(call.json + mapOf(
            "device_id" to JsonPrimitive(deviceId), "user_id" to JsonPrimitive(user.id),
            "updated_at" to JsonPrimitive(backend.now()),
        ))
        devices[deviceId] = device
        return device
    }

    /** DELETE /v1/me/devices/{device_id}/push: the device gets no more pushes. */
    private fun deletePush(call: Backend.Call, deviceId: String): JsonElement? {
        val user = backend.userOf(backend.authenticate(call))
        val device = devices[deviceId]?.takeIf { it.text("user_id") == user.id } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such device")
        devices[deviceId] = JsonObject(device + mapOf("push_token" to JsonNull, "push_provider" to JsonNull))
        return null
    }

    // ---- offers ----

    /** An offer of a trip to a driver; a reject records its reason and the command that did it. */
    class Offer(
        val id: String,
        val driverId: String,
        /** The offer as the app reads it (offer_id, expires_at, timeout_s, earnings, rider, pickup, destination...). */
        val body: JsonObject,
        @Volatile var expiresAt: Long,
        @Volatile var status: String = "OFFERED",
        @Volatile var reason: String? = null,
        @Volatile var commandId: String? = null,
        @Volatile var tripId: String? = null,
    ) {
        @Volatile var pin: String? = null
        /** When the driver's app said it saw the offer (its first "seen"), or null. */
        @Volatile var seenAt: Long? = null
    }

    private val offers = ConcurrentHashMap<String, Offer>()

    /** The offer [id], or null. */
    fun offer(id: String): Offer? = offers[id]

    /** OFFERED, ACCEPTED, REJECTED, CANCELLED, or EXPIRED once its time is up. */
    private fun state(offer: Offer): String =
        if (offer.status == "OFFERED" && backend.clock() >= offer.expiresAt) "EXPIRED" else offer.status

    private fun offerJson(offer: Offer): JsonObject = JsonObject(offer.body + mapOf(
        "status" to JsonPrimitive(state(offer)),
        "expires_at" to JsonPrimitive(Instant.ofEpochMilli(offer.expiresAt).toString()),
        "server_ts_ms" to JsonPrimitive(backend.clock()),
    ))

    /**
     * Offers a new trip to [driver] for [timeoutSeconds]: a RideRequestState event on the socket and a
     * `dispatch.offer` push to the driver's devices. Amounts are in minor units of [currency].
     */
    fun offer(
        driver: Backend.User,
        timeoutSeconds: Int = 30,
        fareTotal: Long = 250_000,
        currency: String = "ARS",
        paymentMethod: String = "CASH",
        riderName: String = "Marta",
        pickupLabel: String = "Av. Corrientes 1200",
        destinationLabel: String = "Plaza Italia",
        /** The rider's PIN the driver must verify, or null when the trip needs none. */
        pin: String? = null,
    ): Offer {
        val id = "off_" + backend.token(6)
        val now = backend.clock()
        val start = backend.locations(driver).lastOrNull()
        val lat = start?.number("lat") ?: -34.6037
        val lng = start?.number("lng") ?: -58.3816
        val platformFee = fareTotal / 10
        val body = buildJsonObject {
            put("offer_id", id)
            put("ride_request_id", "rr_" + backend.token(6))
            put("timeout_s", timeoutSeconds)
            put("currency", currency)
            put("payment_method_type", paymentMethod)
            put("net_earnings", fareTotal - platformFee)
            put("earnings", buildJsonObject {
                put("fare_total", fareTotal); put("booking_fee", 0); put("platform_fee", platformFee)
                put("platform_fee_tax", 0); put("ride_tax", 0); put("promotion_platform_funded", 0)
                put("driver_net", fareTotal - platformFee)
            })
            put("rider", buildJsonObject {
                put("first_name", riderName)
                put("rating", buildJsonObject { put("average", 4.8); put("count", 120) })
            })
            put("pickup", place(pickupLabel, lat + 0.004, lng + 0.003))
            put("destination", place(destinationLabel, lat + 0.02, lng - 0.015))
            put("pickup_eta_minutes", 4)
            put("stops", 0)
            put("pickup_traffic_level", "LOW")
            put("trip_traffic_level", "MODERATE")
            put("pin_required", pin != null)
        }
        val offer = Offer(id, driver.id, body, now + timeoutSeconds * 1000L)
        offer.pin = pin
        offers[id] = offer
        backend.pushEvent(driver, "RideRequestState", offerJson(offer))
        push(driver.id, mapOf("template" to "dispatch.offer", "offer_id" to id, "title" to "New trip", "body" to pickupLabel))
        return offer
    }

    private fun place(label: String, lat: Double, lng: Double) = buildJsonObject {
        put("label", label); put("address", label)
        put("point", buildJsonObject { put("lat", lat); put("lng", lng) })
    }

    /** The offer ends now (its time is up): a RideRequestState event tells the driver. */
    fun expireOffer(offer: Offer) {
        synchronized(offer) { if (offer.status == "OFFERED") offer.expiresAt = minOf(offer.expiresAt, backend.clock()) }
        backend.userById(offer.driverId)?.let { backend.pushEvent(it, "RideRequestState", offerJson(offer)) }
    }

    /** The rider withdraws the request: the offer is CANCELLED and the driver told. */
    fun cancelOffer(offer: Offer) = endOffer(offer, "CANCELLED")

    private fun endOffer(offer: Offer, status: String) {
        synchronized(offer) { if (state(offer) != "OFFERED") return; offer.status = status }
        backend.userById(offer.driverId)?.let { backend.pushEvent(it, "RideRequestState", offerJson(offer)) }
    }

    /** GET /v1/driver/offers/current: the newest offer still open for the caller, or 204. */
    private fun currentOffer(call: Backend.Call): JsonElement? {
        val user = driver(call)
        return offers.values.filter { it.driverId == user.id && state(it) == "OFFERED" }
            .maxByOrNull { it.expiresAt }?.let { offerJson(it) }
    }

    private fun ownOffer(call: Backend.Call, offerId: String): Offer {
        val user = driver(call)
        return offers[offerId]?.takeIf { it.driverId == user.id } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such offer")
    }

    /** POST /v1/driver/offers/{id}/seen: the offered driver saw it (the first time is kept); 204. */
    private fun seenOffer(call: Backend.Call, offerId: String): JsonElement? {
        val offer = ownOffer(call, offerId)
        synchronized(offer) { if (offer.seenAt == null) offer.seenAt = backend.clock() }
        return null
    }

    /** POST /v1/driver/offers/{id}/reject: only the offered driver, only while OFFERED; a repeated command_id answers alike. */
    private fun rejectOffer(call: Backend.Call, offerId: String): JsonElement {
        val offer = ownOffer(call, offerId)
        val commandId = call.required("command_id")
        val reason = call.required("reason")
        synchronized(offer) {
            if (state(offer) != "OFFERED" && offer.commandId != commandId) throw Backend.ApiError(409, "OFFER_GONE", "the offer is ${state(offer)}")
            offer.status = "REJECTED"; offer.reason = reason; offer.commandId = commandId
        }
        return buildJsonObject { put("offer_id", offer.id); put("status", offer.status) }
    }

    /**
     * POST /v1/driver/offers/{id}/accept {command_id}: the trip, ACCEPTED; 410 OFFER_EXPIRED when its time is
     * up, 409 OFFER_GONE when it ended otherwise or the driver is on another trip. A repeated command answers alike.
     */
    private fun acceptOffer(call: Backend.Call, offerId: String): JsonElement {
        val offer = ownOffer(call, offerId)
        val commandId = call.required("command_id")
        val trip = synchronized(offer) {
            if (offer.status == "ACCEPTED" && offer.commandId == commandId) return tripJson(trips[offer.tripId]!!)
            when (val state = state(offer)) {
                "OFFERED" -> {}
                "EXPIRED" -> throw Backend.ApiError(410, "OFFER_EXPIRED", "the offer has expired")
                else -> throw Backend.ApiError(409, "OFFER_GONE", "the offer is $state")
            }
            if (activeTrip(offer.driverId) != null) throw Backend.ApiError(409, "OFFER_GONE", "the driver is on another trip")
            val trip = Trip("trp_" + backend.token(6), offer.id, offer.driverId, offer.body)
            trip.pin = offer.pin
            trip.routePoints = listOfNotNull(backend.fixesOf(offer.driverId).lastOrNull(),
                offer.body.obj("pickup")?.obj("point"), offer.body.obj("destination")?.obj("point"))
            trip.times["accepted_at"] = backend.clock()
            trips[trip.id] = trip
            offer.status = "ACCEPTED"; offer.commandId = commandId; offer.tripId = trip.id
            trip
        }
        setStatus(duty(offer.driverId), "ON_TRIP")
        return changed(trip)
    }

    // ---- trips ----

    /** A trip from an accepted offer: its state (ACCEPTED, ARRIVED, STARTED, PAUSED, COMPLETED, CANCELLED) and what happened. */
    class Trip(val id: String, val offerId: String, val driverId: String, @Volatile var offer: JsonObject) {
        @Volatile var state: String = "ACCEPTED"
        @Volatile var version: Long = 1
        val times = ConcurrentHashMap<String, Long>()
        /** Command ids already applied, with the state they led to. */
        val commands = ConcurrentHashMap<String, String>()
        @Volatile var cancelReason: String? = null
        @Volatile var cancelledBy: String? = null
        @Volatile var earlyReason: String? = null
        /** The payment: method, status, and for cash the outcome and amount collected (or the App credit charge that paid it). */
        @Volatile var payment: JsonObject? = null
        /** The driver's rating of the rider: stars, tags, comment. */
        @Volatile var rating: JsonObject? = null
        @Volatile var ratingDismissed: Boolean = false
        /** The rider's stars for the driver, once the rider rated the trip. */
        @Volatile var riderStars: Int? = null
        /** The rider's PIN (null: none needed), whether the driver verified it and the tries left. */
        @Volatile var pin: String? = null
        @Volatile var pinVerified: Boolean = false
        @Volatile var pinAttemptsLeft: Int = 3
        /** The route's points ({lat, lng}): straight from the driver's position at the accept through the pickup to the drop-off. */
        @Volatile var routePoints: List<JsonObject>? = null
        val fareTotal: Long get() = offer.obj("earnings")?.number("fare_total")?.toLong() ?: 0
        val currency: String get() = offer.text("currency") ?: "ARS"
        val paymentMethod: String get() = offer.text("payment_method_type") ?: "CASH"
    }

    private val trips = ConcurrentHashMap<String, Trip>()
    private val fares = ConcurrentHashMap<String, Pair<String, JsonObject>>()
    /** The next this many fare requests (GET .../fare) fail with 503, as an outage of the fare service would. */
    val failingFares = AtomicInteger()

    /** The trip [id], or null. */
    fun trip(id: String): Trip? = trips[id]

    /** A trip [driver] finished earlier (the service's records, as the history shows them): COMPLETED, paid in cash. */
    fun pastTrip(driver: Backend.User, fareTotal: Long = 250_000, minutesAgo: Long = 60): Trip {
        val done = backend.clock() - minutesAgo * 60_000
        val body = buildJsonObject {
            put("currency", "ARS"); put("payment_method_type", "CASH")
            put("earnings", buildJsonObject { put("fare_total", fareTotal); put("booking_fee", 0); put("driver_net", fareTotal - fareTotal / 10) })
            put("rider", buildJsonObject { put("first_name", "Marta") })
            put("pickup", place("Av. Corrientes 1200", -34.6037, -58.3816)); put("destination", place("Plaza Italia", -34.5811, -58.4209))
        }
        val trip = Trip("trp_" + backend.token(6), "off_" + backend.token(6), driver.id, body)
        trip.state = "COMPLETED"
        trip.times["accepted_at"] = done - 25 * 60_000; trip.times["started_at"] = done - 18 * 60_000; trip.times["completed_at"] = done
        trip.payment = payment(trip, "COLLECTED", fareTotal)
        trips[trip.id] = trip
        return trip
    }

    /** [driver]'s trip in progress (not COMPLETED or CANCELLED), or null. */
    fun activeTrip(driver: Backend.User): Trip? = activeTrip(driver.id)

    /** [driver]'s trips, in any state. */
    fun trips(driver: Backend.User): List<Trip> = trips.values.filter { it.driverId == driver.id }

    private fun activeTrip(driverId: String): Trip? =
        trips.values.firstOrNull { it.driverId == driverId && it.state != "COMPLETED" && it.state != "CANCELLED" }

    /** Records [fare] as the fare of [driver]'s trip [tripId]. */
    fun putFare(driver: Backend.User, tripId: String, fare: JsonObject) { fares[tripId] = driver.id to fare }

    private fun tripJson(trip: Trip): JsonObject = buildJsonObject {
        put("trip_id", trip.id)
        put("offer_id", trip.offerId)
        put("driver_id", trip.driverId)
        put("state", trip.state)
        put("version", trip.version)
        put("rider", trip.offer.obj("rider") ?: JsonObject(emptyMap()))
        put("pickup", trip.offer.obj("pickup") ?: JsonObject(emptyMap()))
        put("dropoff", trip.offer.obj("destination") ?: JsonObject(emptyMap()))
        put("currency", trip.currency)
        put("payment_method_type", trip.paymentMethod)
        put("fare", buildJsonObject { put("total", trip.fareTotal); put("currency", trip.currency) })
        put("created_at", iso(trip.times["accepted_at"]!!))
        trip.times.forEach { (name, at) -> put(name, iso(at)) }
        trip.cancelReason?.let { put("cancel_reason", it) }
        trip.cancelledBy?.let { put("cancelled_by", it) }
        trip.earlyReason?.let { put("early_reason", it) }
        trip.payment?.let { put("payment", it) }
        trip.rating?.let { put("rating", it) }
        put("pin_required", trip.pin != null)
        put("pin_verified", trip.pinVerified)
        put("chat", trip.state != "COMPLETED" && trip.state != "CANCELLED")
        trip.routePoints?.let { put("route", buildJsonObject { put("polyline", polyline(it)) }) }
        tripEta(trip, backend.fixesOf(trip.driverId).lastOrNull())?.let { put("eta", it) }
    }

    /** [points] ({lat, lng}) as the app decodes a route: an encoded polyline of six decimals, latitude first. */
    private fun polyline(points: List<JsonObject>): String = buildString {
        var last = longArrayOf(0, 0)
        for (point in points) {
            val next = longArrayOf(Math.round(point.number("lat")!! * 1e6), Math.round(point.number("lng")!! * 1e6))
            for (i in 0..1) {
                val delta = next[i] - last[i]
                var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (v >= 0x20) { append(((0x20L or (v and 0x1F)) + 63).toInt().toChar()); v = v shr 5 }
                append((v + 63).toInt().toChar())
            }
            last = next
        }
    }

    private fun iso(ms: Long) = Instant.ofEpochMilli(ms).toString()

    /** A new version of [trip]: a TripState event to its driver; returns the trip as the API answers it. */
    private fun changed(trip: Trip): JsonObject {
        val json = tripJson(trip)
        backend.userById(trip.driverId)?.let { backend.pushEvent(it, "TripState", json) }
        return json
    }

    private fun ownTrip(call: Backend.Call, tripId: String): Trip {
        val user = driver(call)
        return trips[tripId]?.takeIf { it.driverId == user.id } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such trip")
    }

    /**
     * Moves [trip] to [next] when it is in one of [from] (a repeated [commandId] answers alike);
     * else 409 INVALID_TRIP_STATE with the trip's state.
     */
    private fun move(trip: Trip, commandId: String?, from: Set<String>, next: String, stamp: String, effect: () -> Unit = {}): JsonObject {
        synchronized(trip) {
            if (commandId != null && trip.commands[commandId] == next) return tripJson(trip)
            if (trip.state !in from) throw Backend.ApiError(409, "INVALID_TRIP_STATE", "the trip is ${trip.state}",
                buildJsonObject { put("state", trip.state) })
            effect()
            trip.state = next
            trip.version++
            trip.times[stamp] = backend.clock()
            if (commandId != null) trip.commands[commandId] = next
        }
        if (next == "COMPLETED" || next == "CANCELLED") {
            val duty = duty(trip.driverId)
            if (duty.status == "ON_TRIP") setStatus(duty, "ONLINE")
        }
        return changed(trip)
    }

    /** POST /v1/driver/trips/{id}/{arrived|start|pause|resume} {command_id}. */
    private fun tripCommand(call: Backend.Call, trip: Trip, command: String): JsonElement {
        val commandId = call.string("command_id")
        return when (command) {
            "arrived" -> move(trip, commandId, setOf("ACCEPTED"), "ARRIVED", "arrived_at")
            "start" -> move(trip, commandId, setOf("ARRIVED"), "STARTED", "started_at")
            "pause" -> move(trip, commandId, setOf("STARTED"), "PAUSED", "paused_at")
            else -> move(trip, commandId, setOf("PAUSED"), "STARTED", "resumed_at")
        }
    }

    /** POST /v1/driver/trips/{id}/cancel {command_id, reason}: the driver cancels a trip not yet finished. */
    private fun cancelTrip(call: Backend.Call, trip: Trip): JsonElement {
        val commandId = call.required("command_id")
        val reason = call.required("reason")
        return move(trip, commandId, ACTIVE, "CANCELLED", "cancelled_at") { trip.cancelReason = reason; trip.cancelledBy = "DRIVER" }
    }

    /** The rider cancels [trip] (a TripState event tells the driver). */
    fun riderCancels(trip: Trip, reason: String = "RIDER_CANCELLED"): JsonObject =
        move(trip, null, ACTIVE, "CANCELLED", "cancelled_at") { trip.cancelReason = reason; trip.cancelledBy = "RIDER" }

    /** The rider moves [trip]'s drop-off to [address] at [lat], [lng] (a TripState event tells the driver). */
    fun riderChangesDestination(trip: Trip, lat: Double, lng: Double, address: String): JsonObject {
        synchronized(trip) {
            trip.offer = JsonObject(trip.offer + ("destination" to place(address, lat, lng)))
            trip.version++
        }
        return changed(trip)
    }

    /** How far (m) from the drop-off the driver's last fix may be for a finish that is not early. */
    @Volatile var finishRadiusMeters: Double = 500.0

    /**
     * POST /v1/driver/trips/{id}/complete {command_id, finish_check, confirm_early, early_reason, cash_outcome,
     * cash_collected}: a STARTED or PAUSED trip is COMPLETED. Far from the drop-off (the driver's last fix) it asks
     * FINISH_EARLY_CONFIRMATION unless confirm_early comes with an early_reason. A cash trip records what was collected.
     */
    private fun completeTrip(call: Backend.Call, trip: Trip): JsonElement {
        val commandId = call.required("command_id")
        val confirmEarly = call.flag("confirm_early")
        val earlyReason = call.string("early_reason")?.takeIf { it.isNotBlank() }
        val cashOutcome = call.string("cash_outcome")?.takeIf { it.isNotBlank() }
        val cashCollected = call.string("cash_collected")?.toDoubleOrNull()?.toLong()
        synchronized(trip) {
            if (trip.commands[commandId] == "COMPLETED") return tripJson(trip)
            if (trip.state in setOf("STARTED", "PAUSED")) {
                val distance = distanceToDropoff(trip)
                if (distance != null && distance > finishRadiusMeters) {
                    if (!confirmEarly) throw Backend.ApiError(409, "FINISH_EARLY_CONFIRMATION", "the drop-off is still ${distance.toLong()} m away",
                        buildJsonObject { put("distance_m", distance.toLong()) })
                    if (earlyReason == null) throw Backend.ApiError(422, "VALIDATION_ERROR", "early_reason is required", buildJsonObject { put("field", "early_reason") })
                }
            }
        }
        return move(trip, commandId, setOf("STARTED", "PAUSED"), "COMPLETED", "completed_at") {
            if (confirmEarly) trip.earlyReason = earlyReason
            trip.payment = payment(trip, cashOutcome, cashCollected)
        }.also { paymentState(trip) }
    }

    private fun payment(trip: Trip, cashOutcome: String?, cashCollected: Long?): JsonObject = buildJsonObject {
        put("method", trip.paymentMethod)
        put("amount", trip.fareTotal)
        put("currency", trip.currency)
        if (trip.paymentMethod == "CASH") {
            val collected = cashCollected ?: if (cashOutcome == null || cashOutcome in UNPAID) 0L else trip.fareTotal
            // Without a cash outcome the rider may have paid the fare with App credit: the trip's paid charge.
            val charge = if (cashOutcome == null) paidCharge(trip) else null
            put("cash_outcome", cashOutcome?.let { JsonPrimitive(it) } ?: JsonNull)
            put("cash_collected", collected)
            charge?.let { put("charge_id", it.text("charge_id")) }
            put("status", if (collected >= trip.fareTotal || charge != null) "PAID" else "UNPAID")
        } else {
            put("status", "PAID")
        }
    }

    /** [trip]'s PAID wallet charge (asked for its trip_id) that covers its fare, if any. */
    private fun paidCharge(trip: Trip): JsonObject? = backend.walletCharges.values.firstOrNull {
        it.text("trip_id") == trip.id && it.text("user_id") == trip.driverId && it.text("status") == "PAID" &&
            (it.text("amount")?.toLongOrNull() ?: 0) >= trip.fareTotal
    }

    private fun paymentState(trip: Trip) {
        val payment = trip.payment ?: return
        val user = backend.userById(trip.driverId) ?: return
        backend.pushEvent(user, "PaymentState", JsonObject(payment + ("trip_id" to JsonPrimitive(trip.id))))
    }

    /** The rider says they will pay [amount] in cash: a PaymentState event (message_key payment.rider_will_pay_cash). */
    fun riderPaysCash(trip: Trip, amount: Long = trip.fareTotal): String? {
        val user = backend.userById(trip.driverId) ?: return null
        return backend.pushEvent(user, "PaymentState", buildJsonObject {
            put("trip_id", trip.id); put("method", "CASH"); put("status", "PENDING")
            put("message_key", "payment.rider_will_pay_cash"); put("amount", amount); put("currency", trip.currency)
        })
    }

    private fun distanceToDropoff(trip: Trip): Double? {
        val fix = backend.fixesOf(trip.driverId).lastOrNull() ?: return null
        val point = trip.offer.obj("destination")?.obj("point") ?: return null
        return meters(fix.number("lat") ?: return null, fix.number("lng") ?: return null,
            point.number("lat") ?: return null, point.number("lng") ?: return null)
    }

    private fun meters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6_371_000.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    /** GET /v1/driver/trips/{id}/fare: the fare recorded for the trip, else a finished trip's own (total, and fare, platform_fee, net). */
    private fun fare(call: Backend.Call, tripId: String): JsonElement {
        val session = backend.authenticate(call)
        failIfAsked(failingFares, "the fare")
        fares[tripId]?.takeIf { it.first == session.userId }?.let { return it.second }
        val trip = trips[tripId]?.takeIf { it.driverId == session.userId } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such trip")
        val fee = trip.offer.obj("earnings")?.number("platform_fee")?.toLong() ?: 0
        return buildJsonObject {
            put("trip_id", trip.id); put("total", trip.fareTotal); put("currency", trip.currency)
            put("fare", trip.fareTotal); put("platform_fee", fee); put("net", trip.fareTotal - fee)
        }
    }

    /** POST /v1/driver/trips/{id}/payment/cash-received {cash_collected, command_id}: the cash a CASH trip's rider paid. */
    private fun cashReceived(call: Backend.Call, trip: Trip): JsonElement {
        call.required("command_id")
        val collected = call.string("cash_collected")?.toDoubleOrNull()?.toLong()?.takeIf { it >= 0 }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "cash_collected is required", buildJsonObject { put("field", "cash_collected") })
        synchronized(trip) {
            if (trip.paymentMethod != "CASH") throw Backend.ApiError(409, "NOT_CASH", "the trip is not paid in cash")
            if (trip.state == "CANCELLED") throw Backend.ApiError(409, "INVALID_TRIP_STATE", "the trip is ${trip.state}", buildJsonObject { put("state", trip.state) })
            trip.payment = payment(trip, if (collected >= trip.fareTotal) "COLLECTED" else "PARTIAL", collected)
        }
        paymentState(trip)
        return JsonObject(trip.payment!! + ("trip_id" to JsonPrimitive(trip.id)))
    }

    /** POST /v1/driver/trips/{id}/verify-pin {command_id, pin}: {verified, remaining_attempts}; a trip with no PIN verifies. */
    private fun verifyPin(call: Backend.Call, trip: Trip): JsonElement {
        val pin = call.required("pin")
        synchronized(trip) {
            if (trip.pin == null || trip.pinVerified) trip.pinVerified = true
            else if (trip.pinAttemptsLeft <= 0) throw Backend.ApiError(429, "TOO_MANY_ATTEMPTS", "no PIN attempts left")
            else if (pin == trip.pin) trip.pinVerified = true
            else trip.pinAttemptsLeft--
            return buildJsonObject { put("verified", trip.pinVerified); put("remaining_attempts", trip.pinAttemptsLeft) }
        }
    }

    // ---- ratings ----

    /** POST /v1/driver/trips/{id}/rating {stars, tags, comment}: once, for a completed trip. */
    private fun rate(call: Backend.Call, trip: Trip): JsonElement? {
        val stars = call.string("stars")?.toIntOrNull()?.takeIf { it in 1..5 }
            ?: throw Backend.ApiError(422, "VALIDATION_ERROR", "stars must be 1 to 5", buildJsonObject { put("field", "stars") })
        synchronized(trip) {
            if (trip.state != "COMPLETED") throw Backend.ApiError(409, "INVALID_TRIP_STATE", "the trip is ${trip.state}", buildJsonObject { put("state", trip.state) })
            if (trip.rating != null) throw Backend.ApiError(409, "ALREADY_RATED", "the trip is rated already")
            trip.rating = buildJsonObject {
                put("stars", stars)
                put("tags", call.json["tags"] as? JsonArray ?: JsonArray(emptyList()))
                put("comment", call.json["comment"] ?: JsonNull)
            }
        }
        return null
    }

    /** The rider rates the driver of a completed [trip] with [stars] (1 to 5): it counts in the driver's GET /v1/me/rating. */
    fun riderRates(trip: Trip, stars: Int) {
        require(stars in 1..5) { "stars are 1 to 5" }
        synchronized(trip) {
            check(trip.state == "COMPLETED") { "the trip is ${trip.state}" }
            trip.riderStars = stars
        }
    }

    /**
     * GET /v1/me/rating: {average, count} of the stars riders gave the caller (average null while none), and once
     * rated the badge the account screen shows (its label: the average with one decimal and the count).
     */
    private fun myRating(userId: String): JsonObject {
        val stars = trips.values.filter { it.driverId == userId }.mapNotNull { it.riderStars }
        return buildJsonObject {
            put("average", if (stars.isEmpty()) JsonNull else JsonPrimitive(Math.round(stars.average() * 100) / 100.0))
            put("count", stars.size)
            if (stars.isNotEmpty()) put("badge", buildJsonObject {
                put("label", String.format(java.util.Locale.ROOT, "\u2605 %.1f (%d)", stars.average(), stars.size))
            })
        }
    }

    /** The driver's completed trips not yet rated nor dismissed, newest first. */
    fun pendingRatings(driver: Backend.User): List<JsonObject> = pendingRatings(driver.id)

    private fun pendingRatings(userId: String): List<JsonObject> =
        trips.values.filter { it.driverId == userId && it.state == "COMPLETED" && it.rating == null && !it.ratingDismissed }
            .sortedByDescending { it.times["completed_at"] }
            .map { trip ->
                buildJsonObject {
                    put("trip_id", trip.id)
                    put("rider", trip.offer.obj("rider") ?: JsonObject(emptyMap()))
                    put("completed_at", iso(trip.times["completed_at"]!!))
                }
            }

    // ---- routing ----

    /** The answer to a driver request, or NOT_HANDLED when the path is not one of these. */
    internal fun route(call: Backend.Call): JsonElement? {
        val method = call.method
        val path = call.path
        when ("$method $path") {
            "POST /v1/driver/online" -> return goOnline(call)
            "POST /v1/driver/offline" -> return goOffline(call)
            "POST /v1/driver/heartbeat" -> return heartbeat(call)
            "GET /v1/driver/offers/current" -> return currentOffer(call)
            "GET /v1/driver/trips/active" -> return activeTrip(driver(call).id)?.let { tripJson(it) }
            "GET /v1/driver/trips" -> {
                val user = driver(call)
                val limit = (call.query["limit"]?.toIntOrNull() ?: 20).coerceIn(1, 100)
                return JsonArray(trips.values.filter { it.driverId == user.id }
                    .sortedByDescending { it.times["accepted_at"] }.take(limit).map { backend.account.historyRow(it) })
            }
            "GET /v1/me/ratings/pending" -> return JsonArray(pendingRatings(backend.authenticate(call).userId))
            "GET /v1/me/rating" -> return myRating(backend.authenticate(call).userId)
        }
        OFFER.matchEntire(path)?.takeIf { method == "POST" }?.let { m ->
            return when (m.groupValues[2]) {
                "accept" -> acceptOffer(call, m.groupValues[1])
                "reject" -> rejectOffer(call, m.groupValues[1])
                else -> seenOffer(call, m.groupValues[1])
            }
        }
        TRIP_FARE.matchEntire(path)?.takeIf { method == "GET" }?.let { return fare(call, it.groupValues[1]) }
        TRIP.matchEntire(path)?.takeIf { method == "GET" }?.let { return tripJson(ownTrip(call, it.groupValues[1])) }
        TRIP_COMMAND.matchEntire(path)?.takeIf { method == "POST" }?.let { m ->
            val trip = ownTrip(call, m.groupValues[1])
            return when (val command = m.groupValues[2]) {
                "cancel" -> cancelTrip(call, trip)
                "complete" -> completeTrip(call, trip)
                "rating" -> rate(call, trip)
                "payment/cash-received" -> cashReceived(call, trip)
                "verify-pin" -> verifyPin(call, trip)
                else -> tripCommand(call, trip, command)
            }
        }
        RATING_DISMISS.matchEntire(path)?.takeIf { method == "POST" }?.let { m ->
            val trip = trips[m.groupValues[1]]?.takeIf { it.driverId == backend.authenticate(call).userId }
                ?: throw Backend.ApiError(404, "NOT_FOUND", "no such trip")
            trip.ratingDismissed = true
            return null
        }
        DEVICE.matchEntire(path)?.let { m ->
            if (method == "PUT" && m.groupValues[2].isEmpty()) return putDevice(call, m.groupValues[1])
            if (method == "DELETE" && m.groupValues[2] == "/push") return deletePush(call, m.groupValues[1])
        }
        return NOT_HANDLED
    }

    companion object {
        /** route's answer for a path it does not serve. */
        internal val NOT_HANDLED: JsonElement = JsonPrimitive("not handled")
        private val ACTIVE = setOf("ACCEPTED", "ARRIVED", "STARTED", "PAUSED")
        private val UNPAID = setOf("NOT_COLLECTED", "NOT_PAID", "UNPAID", "NONE")
        private val OFFER = Regex("/v1/driver/offers/([^/]+)/(accept|reject|seen)")
        private val TRIP_FARE = Regex("/v1/driver/trips/([^/]+)/fare")
        private val TRIP = Regex("/v1/driver/trips/([^/]+)")
        private val TRIP_COMMAND = Regex("/v1/driver/trips/([^/]+)/(arrived|start|pause|resume|cancel|complete|rating|payment/cash-received|verify-pin)")
        private val RATING_DISMISS = Regex("/v1/me/trips/([^/]+)/rating/dismiss")
        private val DEVICE = Regex("/v1/me/devices/([^/]+)(/push)?")

        private fun JsonObject.number(name: String) = text(name)?.toDoubleOrNull()
        private fun JsonObject.obj(name: String) = this[name] as? JsonObject
        private fun Backend.Call.flag(name: String) = (json[name] as? JsonPrimitive)?.booleanOrNull == true
    }
}
