package app.safety

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The vehicle step's fields, as RideActionLambda reads them to create a vehicle; the first commit
 * names this holder but defines it nowhere. [vehicleId] is set once the server has created it.
 */
class VehicleForm {
    var vehicleId: String? = null
    val vehicleMake: MutableState<String> = mutableStateOf("")
    val model: MutableState<String> = mutableStateOf("")
    val vehicleYear: MutableState<String> = mutableStateOf("")
    val color: MutableState<String> = mutableStateOf("")
    val licensePlate: MutableState<String> = mutableStateOf("")
    val seats: MutableState<String> = mutableStateOf("")
}
