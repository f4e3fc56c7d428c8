package app.safety

import android.graphics.BitmapFactory

/** The Compose image type under the name app/safety's image loaders use. */
typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap

/** An image decoded from a Bitmap (graphics.ImageThumbnail), under app/safety's name. */
typealias ImageThumbnail = graphics.ImageThumbnail

/**
 * Decodes image bytes (a document photo, chat media) for showing: sampled down by powers of two
 * while both sides stay at least 1200 px; null when the bytes are no image.
 */
fun decodeBitmap(bytes: ByteArray): ImageThumbnail? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sample = 1
    while (bounds.outWidth / (sample * 2) >= 1200 && bounds.outHeight / (sample * 2) >= 1200) sample *= 2
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: return null
    return ImageThumbnail(bitmap)
}

/** The same decode, as the Compose image the document screens keep. */
fun loadBitmap(bytes: ByteArray): ImageBitmap? = decodeBitmap(bytes)
