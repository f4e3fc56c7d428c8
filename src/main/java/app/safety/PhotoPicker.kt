// The photo picker that rememberPhotoPicker (app/trip/map/MapHelpers.kt) hands out, its source chooser and its image shrinking, written from that caller; Compose, material3 (through ComponentsKt) and android.graphics do the work.
package app.safety

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.translate
import app.map.AppButton
import app.map.ButtonStyle
import java.io.ByteArrayOutputStream
import kotlin.math.max

/** Opens the chooser of rememberPhotoPicker; the picked bytes go to its onPicked. */
fun interface PhotoPicker {
    fun pick()
}

/** The two sources of a photo: the camera, or a file (the caller's launcher takes any document when [allowDocuments]). */
@Composable
fun PhotoSourceChooser(allowDocuments: Boolean, onCamera: () -> Unit, onFile: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        AppButton(translate("su.photo.camera"), onCamera, kind = ButtonStyle.PRIMARY, icon = "camera", fullWidth = true)
        AppButton(translate("su.photo.file"), onFile, icon = "upload", fullWidth = true)
    }
}

/**
 * Re-encodes an image as JPEG with its longer edge at most [maxEdge] px; null when the bytes are
 * not an image the platform can decode.
 */
fun compressImage(maxEdge: Int, bytes: ByteArray): ByteArray? {
    try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        // The largest power-of-two subsampling that keeps the longer edge at maxEdge or more.
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxEdge) sample *= 2
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val scale = maxEdge.toFloat() / max(decoded.width, decoded.height)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1), (decoded.height * scale).toInt().coerceAtLeast(1), true)
        } else {
            decoded
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, out)
        return out.toByteArray()
    } catch (e: OutOfMemoryError) {
        return null
    }
}
