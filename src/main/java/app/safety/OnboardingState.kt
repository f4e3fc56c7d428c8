package app.safety

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.auth.AppController
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import json.values.getBoolean
import json.values.getObject
import json.values.getString
import json.values.getStringList
import json.values.asObject as jsonObject

/**
 * Compose-observable state for driver onboarding; isFullFlow picks the five-step flow, otherwise
 * only the "you" step is shown.
 */
abstract class OnboardingState(val isFullFlow: Boolean) : CheckInState() {
    var userJson by mutableStateOf<JsonObject?>(null)
    private val stepState = mutableStateOf(0)
    var screenMode by mutableStateOf("form")
    var uploads by mutableStateOf<JsonArray?>(null)
    var sessionJson by mutableStateOf<JsonObject?>(null)
    var errorText by mutableStateOf<String?>(null)
    var noticeText by mutableStateOf<String?>(null)
    var isLoading by mutableStateOf(false)
    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var documentNumber by mutableStateOf("")
    var expiryDate by mutableStateOf("")
    var phoneInput by mutableStateOf("")
    var issuingCountry by mutableStateOf("")
    var addressLine1 by mutableStateOf("")
    var postalCode by mutableStateOf("")
    val docList = mutableStateListOf<RetryDoc>()
    var selectedDocument by mutableStateOf("")
    /** The vehicle fields' states under the names ListingValidator reads them (the properties below hand on to them). */
    @JvmField val make = mutableStateOf("")
    @JvmField val model = mutableStateOf("")
    @JvmField val year = mutableStateOf("")
    @JvmField val color = mutableStateOf("")
    @JvmField val plate = mutableStateOf("")
    /** The seat count ListingValidator checks (1 to 20). */
    @JvmField val seats = mutableStateOf("")
    /** The vehicle step's messages by field key ("make", "year", "doc-" + type...), as ListingValidator writes them. */
    @JvmField val errors = mutableStateMapOf<String, String>()
    var vehicleMake by make
    var vehicleModel by model
    var vehicleYear by year
    var vehicleColor by color
    var licensePlate by plate
    var codeLength by mutableStateOf("4")
    var riderProfile by mutableStateOf<JsonObject?>(null)
    /** The locality chosen in the city search (PermissionFlowAction kind 8 sets it; CityLoader loads its city into riderProfile). */
    @JvmField val uploadStatus = mutableStateOf<JsonObject?>(null)
    var isTermsAccepted by mutableStateOf(false)
    val fieldErrors = mutableStateListOf<String>()
    val pendingUrl = mutableStateOf<String?>(null)
    var statusMessage: String? = null
    var statusDetail: String? = null
    var isSubmitted by mutableStateOf(false)
    val documentFiles = mutableStateMapOf<String, ByteArray>()
    /** documentFiles under the name ListingValidator reads it. */
    @JvmField val documents: MutableMap<String, ByteArray> = documentFiles
    /** The registration countries (CountryLoader loads them once; null before). */
    val countries = mutableStateOf<List<JsonObject>?>(null)
    /** The cities the city search lists (ScreenLambda kind 5); null before they are loaded. */
    @JvmField val cities: K.i0_2 = K.d_2.L(null, K.U_2.i)
    /** The vehicle the server created for this sign-up (its documents go under it); null before. */
    var vehicleId: String? = null
    /** The sign-up's own client (its session the registration's, which is not the app's sign-in): uploads, submission, logout. */
    var signupClient: app.api.ApiClient? = null

    var stepIndex: Int
        get() = stepState.value
        set(value) {
            // Switching steps drops the entries collected for the previous step.
            fieldErrors.clear()
            stepState.value = value
        }

    /**
     * Strips whitespace, parentheses, dots and hyphens; other characters such as "+" stay, so "+1
     * (555) 123-4567" becomes "+15551234567".
     */
    fun digitsOnlyPhone(): String = phoneInput.replace(Regex("[\\s().-]"), "")

    /** stepIndex, as ListingValidator reads and advances it. */
    fun step(): Int = stepIndex

    fun setStep(step: Int) {
        stepIndex = step
    }

    /** getRequiredDocuments(), as ListingValidator calls it. */
    fun requiredDocuments(): List<String> = getRequiredDocuments()

    fun getSteps(): List<String> = if (isFullFlow) listOf("place", "you", "docs", "vehicle", "terms") else listOf("you")

    /**
     * Falls back to the built-in list when driver.documents is absent or empty; an entry joined
     * with "|" accepts any one of its alternatives.
     */
    fun getRequiredDocuments(): List<String> {
        val list = userJson.getObject("driver").getStringList("documents")
        return list.ifEmpty { listOf("FACE_PHOTO", "ID_FRONT", "ID_BACK", "DRIVER_LICENSE", "DRIVER_LICENSE_BACK", "VEHICLE_REGISTRATION|VEHICLE_TITLE") }
    }

    fun getVehicleDocuments(): List<String> {
        val list = userJson.getObject("driver").getStringList("vehicle_documents")
        return list.ifEmpty { listOf("PHOTO_FRONT", "PHOTO_SIDE") }
    }

    /**
     * Counts a field as wanted when there is no rider object or the lookup yields null.
     */
    fun hasRiderField(key: String): Boolean {
        val riderInfo = userJson.getObject("rider")
        return riderInfo?.getBoolean(key) ?: true
    }

    /**
     * Writes selectedDocument as a side effect: for "VEHICLE_REGISTRATION|VEHICLE_TITLE" with an
     * unmatched selection, it becomes "VEHICLE_REGISTRATION".
     */
    fun resolveDocumentOption(documentType: String): String {
        if (!documentType.contains("|")) return documentType
        val options = documentType.split("|")
        if (!options.contains(selectedDocument)) {
            selectedDocument = options[0]
        }
        return selectedDocument
    }

    /**
     * Any exception leaves userJson null, so the document getters return their default lists.
     */
    suspend fun fetchSignupRequirements(api: AppController) {
        userJson = try {
            val params = mapOf("country" to sessionJson.getString("code"))
            api.apiClient.requestJson("GET /v1/signup/requirements", query = params).jsonObject()
        } catch (e: Exception) {
            null
        }
    }
}
