package pickers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.map.ToggleAction
import app.safety.ServiceHolder
import app.trip.map.rememberPhotoPicker

/**
 * rememberPhotoPicker (MapHelpers) behind a ServiceHolder: its service is ToggleAction kind 8,
 * which sets the open flag; the flag opens the picker once and falls back. The picked bytes go to
 * onPicked.
 */
@Composable
fun rememberPicker(allowDocuments: Boolean, onPicked: (Any?) -> Any?): ServiceHolder {
    val open = remember { K.d_2.L(false, K.U_2.i) }
    val picker = rememberPhotoPicker(allowDocuments) { picked -> onPicked(picked.bytes) }
    if (open.value == true) {
        LaunchedEffect(open) {
            open.value = false
            picker.pick()
        }
    }
    return remember(open) { ServiceHolder(ToggleAction(open, 8)) }
}
