/*
 * Uploads the image behind a Uri as JPEG bytes and reports progress through Compose states the
 * caller owns. The states are loading, the last error, and a counter bumped after each successful
 * upload. The class is itself a suspend block, so it can be launched directly in a coroutine
 * scope.
 */
package app.safety

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.AppController
import app.i18n.localizedString
import app.ui.AppComposables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoUploader(
    private val api: AppController,
    private val loading: MutableState<Boolean>,
    private val errorState: MutableState<Exception?>,
    private val context: Context,
    private val uri: Uri,
    private val counter: MutableIntState
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As UriLaunchHandler (Java) builds it, to launch in the screen's scope: the states under their shortened names. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(api: AppController, loading: K.a0_2, errorState: K.a0_2, context: Context, uri: Uri, counter: K.f0_2, continuation: Any?) :
        this(api, loading as MutableState<Boolean>, errorState as MutableState<Exception?>, context, uri, counter.real)

    /** Launched as a coroutine block: the upload. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        loading.value = true
        // Clears any earlier error before a new attempt.
        errorState.value = null
        try {
            // The Uri is read on the IO dispatcher, keeping file access off the caller's thread.
            val bytes = withContext(Dispatchers.IO) {
                loadPhotoBytes(context, uri)
            } ?: throw IllegalStateException(localizedString("error.generic"))
            api.getApiClient().putBytes("PUT /v1/me/photo", emptyMap(), bytes, "image/jpeg")
            // Incremented only after the PUT returns without throwing.
            counter.intValue = counter.intValue + 1
            AppComposables.showSuccessMessage(localizedString("account.photo.saved"))
        } catch (e: Exception) {
            errorState.value = e
        } finally {
            // Loading is reset on success and on failure alike.
            loading.value = false
        }
    }
}
