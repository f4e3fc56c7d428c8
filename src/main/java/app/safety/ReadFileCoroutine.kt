package app.safety

import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decodes the file into a bitmap on the IO dispatcher, off the caller's thread, then stores it in
 * bitmapState.
 */
internal suspend fun ReadFileCoroutine(file: File, bitmapState: MutableState<ImageBitmap?>) {
    val bitmap = withContext(Dispatchers.IO) {
        loadBitmap(file)
    }
    bitmapState.value = bitmap
}
