// The sign-up part of the replacement backend (stands for the registration API): registration countries and their
// localities, requirements per country, sign-up accounts, a driver's documents stored per type with a status, vehicles
// (in the profile, activation, their documents) and the submission; state in memory, registered in Backend's areas.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Signup internal constructor(private val backend: Backend) {
    /** A document sent: its type, status (PENDING_REVIEW, APPROVED, REJECTED, SUPERSEDED) and size; [vehicleId] for a vehicle's. */
    class Document(val id: String, val userId: String, val docType: String, val vehicleId: String?, val size: Int, val createdAt: String) {
        @Volatile var status: String = "PENDING_REVIEW"
    }

    /** A registration: the sign-up form as sent, the account it made, and whether the driver submitted it. */
    class Registration(val userId: String, val form: JsonObject) {
        @Volatile var submitted: Boolean = false
    }

    /** The registration countries: code, name and whether the service operates there. */
    val countries = CopyOnWriteArrayList(listOf(
        country("AR", "Argentina", true), country("CL", "Chile", true), country("UY", "Uruguay", false),
    ))
    val registrations = ConcurrentHashMap<String, Registration>()
    val documents = CopyOnWriteArrayList<Document>()
    /** Bytes of each document by its id. */
    val documentBytes = ConcurrentHashMap<String, ByteArray>()
    /** The documents every driver must send when their country asks for none. */
    val defaultDocuments = listOf("FACE_PHOTO", "DRIVER_LICENSE")

    init {
        backend.signupRequirements["AR"] = requirements(listOf("FACE_PHOTO", "DRIVER_LICENSE"), listOf("PHOTO_FRONT"), 2010)
        backend.signupRequirements["CL"] = requirements(listOf("FACE_PHOTO", "ID_FRONT", "DRIVER_LICENSE"), listOf("PHOTO_FRONT"), 2012)
        backend.localities["AR"] = listOf(
            locality("loc_cba", "Córdoba", "cba", "Córdoba", true), locality("loc_ros", "Rosario", "ros", "Santa Fe", true),
            locality("loc_mdz", "Mendoza", "mdz", "Mendoza", false),
        )
        backend.localities["CL"] = listOf(locality("loc_scl", "Santiago", "scl", "Región Metropolitana", true))
    }

    private fun country(code: String, name: String, operated: Boolean) =
        buildJsonObject { put("code", code); put("name", name); put("operated", operated) }

    private fun requirements(documents: List<String>, vehicleDocuments: List<String>, minYear: Int) = buildJsonObject {
        put("drivers_open", true)
        put("riders_open", true)
        put("min_vehicle_year", minYear)
        put("driver", buildJsonObject {
            put("documents", JsonArray(documents.map { JsonPrimitive(it) }))
            put("vehicle_documents", JsonArray(vehicleDocuments.map { JsonPrimitive(it) }))
        })
    }

    /** A locality with its city; [operated]: the service runs there (the search lists those first). */
    private fun locality(id: String, name: String, cityId: String, state: String, operated: Boolean) = buildJsonObject {
        put("locality_id", id)
        put("name", name)
        put("operated", operated)
        put("city", buildJsonObject { put("city_id", cityId); put("name", name); put("state", state) })
    }

    private val documentPath = Regex("/v1/driver/documents/([^/]+)")
    private val vehicleDocumentPath = Regex("/v1/driver/vehicles/([^/]+)/documents/([^/]+)")
    private val activatePath = Regex("/v1/driver/vehicles/([^/]+)/activate")

    internal fun route(call: Backend.Call): JsonElement? {
        val path = call.path
        return when {
            call.method == "GET" && path == "/v1/geo/registration/countries" -> JsonArray(countries)
            call.method == "POST" && path == "/v1/signup" -> signup(call)
            call.method == "PUT" && documentPath.matches(path) ->
                store(call, driver(call), documentPath.matchEntire(path)!!.groupValues[1], null)
            call.method == "PUT" && vehicleDocumentPath.matches(path) -> {
                val user = driver(call)
                val (vehicleId, docType) = vehicleDocumentPath.matchEntire(path)!!.destructured
                vehicle(user, vehicleId)
                store(call, user, docType, vehicleId)
            }
            call.method == "POST" && activatePath.matches(path) -> activate(driver(call), activatePath.matchEntire(path)!!.groupValues[1])
            call.method == "POST" && path == "/v1/driver/submit" -> submit(driver(call))
            else -> Driving.NOT_HANDLED
        }
    }

    private fun driver(call: Backend.Call): Backend.User {
        val user = backend.userOf(backend.authenticate(call))
        if (user.userType != "DRIVER") throw Backend.ApiError(403, "FORBIDDEN", "only a driver account can do this")
        return user
    }

    /** A new driver account from the sign-up form: its login is the phone; the answer carries a session for the uploads. */
    private fun signup(call: Backend.Call): JsonElement {
        val country = call.required("country")
        if (backend.signupRequirements[country] == null) throw Backend.ApiError(422, "VALIDATION_ERROR", "no sign-up in this country", field("country"))
        val cityId = call.required("city_id")
        if (backend.localities[country].orEmpty().none { string(it["city"] as? JsonObject, "city_id") == cityId }) {
            throw Backend.ApiError(422, "VALIDATION_ERROR", "no such city", field("city_id"))
        }
        val first = call.required("first_name")
        val last = call.required("last_name")
        val phone = call.required("phone")
        if ((call.json["terms_accepted"] as? JsonPrimitive)?.booleanOrNull != true) {
            throw Backend.ApiError(422, "TERMS_REQUIRED", "the terms must be accepted", field("terms_accepted"))
        }
        if (backend.user(phone) != null) throw Backend.ApiError(409, "ALREADY_REGISTERED", "this phone has an account", field("phone"))
        // No password is chosen at sign-up: the driver makes one through "forgot your password".
        val user = backend.addUser(phone, backend.token(12), "DRIVER", name = "$first $last")
        registrations[user.id] = Registration(user.id, call.json)
        return buildJsonObject {
            put("tokens", backend.openSession(user, "DRIVER", null))
            put("user", buildJsonObject { put("id", user.id); put("login", user.login) })
        }
    }

    private fun field(name: String) = buildJsonObject { put("field", name) }

    private fun string(o: JsonObject?, name: String) = (o?.get(name) as? JsonPrimitive)?.contentOrNull

    private fun store(call: Backend.Call, user: Backend.User, docType: String, vehicleId: String?): JsonElement {
        val bytes = call.request.body.clone().readByteArray()
        if (bytes.isEmpty()) throw Backend.ApiError(422, "VALIDATION_ERROR", "the document is empty")
        if (bytes.size > (10 shl 20)) throw Backend.ApiError(413, "TOO_LARGE", "the document is over 10 MiB")
        // The one sent before of this type (for this vehicle) gives way to the new one.
        documents.filter { it.userId == user.id && it.docType == docType && it.vehicleId == vehicleId && it.status != "SUPERSEDED" }
            .forEach { it.status = "SUPERSEDED" }
        val document = Document("doc_" + (documents.size + 1), user.id, docType, vehicleId, bytes.size, backend.now())
        documents += document
        documentBytes[document.id] = bytes
        return json(document)
    }

    private fun json(d: Document) = buildJsonObject {
        put("document_id", d.id)
        put("doc_type", d.docType)
        put("status", d.status)
        put("created_at", d.createdAt)
        put("size", d.size)
        d.vehicleId?.let { put("vehicle_id", it) }
    }

    /** The documents [user] must send: their country's, else [defaultDocuments]. */
    fun requiredDocuments(user: Backend.User): List<String> {
        val country = string(registrations[user.id]?.form, "country")
        val driver = backend.signupRequirements[country ?: ""]?.get("driver") as? JsonObject
        return (driver?.get("documents") as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: defaultDocuments
    }

    /** The driver's own documents (not a vehicle's), newest last. */
    fun documentsOf(user: Backend.User): List<Document> = documents.filter { it.userId == user.id && it.vehicleId == null }

    /** Required types with no document in review or approved. */
    fun missingDocuments(user: Backend.User): List<String> = requiredDocuments(user).filter { type ->
        documentsOf(user).none { it.docType == type && (it.status == "PENDING_REVIEW" || it.status == "APPROVED") }
    }

    /** What the driver's profile tells about documents (each sent, the required types and the missing ones) and vehicles. */
    internal fun profileOf(user: Backend.User): Map<String, JsonElement> = mapOf(
        "documents" to JsonArray(documentsOf(user).map { json(it) }),
        "required_documents" to JsonArray(requiredDocuments(user).map { JsonPrimitive(it) }),
        "missing_documents" to JsonArray(missingDocuments(user).map { JsonPrimitive(it) }),
        "vehicles" to JsonArray(vehiclesOf(user)),
    )

    fun vehiclesOf(user: Backend.User): List<JsonObject> = backend.vehicles.filter { string(it, "owner_id") == user.id }

    private fun vehicle(user: Backend.User, id: String): JsonObject =
        vehiclesOf(user).firstOrNull { string(it, "vehicle_id") == id } ?: throw Backend.ApiError(404, "NOT_FOUND", "no such vehicle")

    /** Replaces a vehicle of the list with [fields] set on it. */
    private fun update(vehicle: JsonObject, fields: Map<String, JsonElement>): JsonObject {
        val updated = JsonObject(vehicle + fields)
        val i = backend.vehicles.indexOfFirst { string(it, "vehicle_id") == string(vehicle, "vehicle_id") }
        backend.vehicles[i] = updated
        return updated
    }

    /** Only an approved vehicle can be used; it becomes the active one and the driver's others stop being so. */
    private fun activate(user: Backend.User, id: String): JsonElement {
        val chosen = vehicle(user, id)
        if (string(chosen, "status") != "APPROVED") throw Backend.ApiError(409, "VEHICLE_NOT_APPROVED", "the vehicle is not approved")
        vehiclesOf(user).forEach { update(it, mapOf("active" to JsonPrimitive(string(it, "vehicle_id") == id))) }
        return vehicle(user, id)
    }

    /** A vehicle of [user]'s, as the reviewer leaves it (status APPROVED, PENDING_REVIEW or REJECTED). */
    fun addVehicle(user: Backend.User, make: String, model: String, plate: String, status: String): JsonObject {
        val vehicle = buildJsonObject {
            put("vehicle_id", "veh_" + (backend.vehicles.size + 1))
            put("owner_id", user.id)
            put("make", make); put("model", model); put("license_plate", plate)
            put("status", status); put("active", false)
        }
        backend.vehicles += vehicle
        return vehicle
    }

    /** The registration goes to review once the required documents are in. */
    private fun submit(user: Backend.User): JsonElement {
        val missing = missingDocuments(user)
        if (missing.isNotEmpty()) {
            throw Backend.ApiError(422, "DOCUMENTS_MISSING", "documents missing: ${missing.joinToString()}",
                buildJsonObject { put("missing", JsonArray(missing.map { JsonPrimitive(it) })) })
        }
        val registration = registrations.getOrPut(user.id) { Registration(user.id, JsonObject(emptyMap())) }
        registration.submitted = true
        return buildJsonObject { put("status", "PENDING_REVIEW") }
    }
}
