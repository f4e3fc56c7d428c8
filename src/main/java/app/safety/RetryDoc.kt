package app.safety

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The element type of [OnboardingState.docList]: one document upload of the sign-up, as
 * UploadQueueRunner runs them. [job] sends it; [status] is "" before the first run, then "run",
 * "ok" or "ko", and [message] the error shown after a "ko".
 */
class RetryDoc(val docType: String, val job: suspend () -> Any?) {
    val status: MutableState<String> = mutableStateOf("")
    val message: MutableState<String> = mutableStateOf("")
}
