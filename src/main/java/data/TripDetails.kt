package data

/** A trip as GET /v1/driver/trips/{id} answers it (the JSON object itself). */
typealias TripDetails = kotlinx.serialization.json.JsonObject
