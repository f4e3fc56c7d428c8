package app.safety

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Compose image type under the name app/safety's image loaders use. */
typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap

/** An image decoded from a Bitmap (graphics.ImageThumbnail), under app/safety's name. */
typealias ImageThumbnail = graphics.ImageThumbnail

/** Image bytes (chat media, a fetched page) decoded for showing: BitmapLoader on the IO dispatcher (at most 1200 px). */
@Suppress("UNCHECKED_CAST")
suspend fun decodeBitmap(bytes: ByteArray): ImageThumbnail? =
    withContext(Dispatchers.IO, BitmapLoader(bytes, null) as suspend CoroutineScope.() -> ImageThumbnail?)

/** A document's image bytes as the Compose image the document screens keep: BitmapDecodeTask (at most 1600 px). */
@Suppress("UNCHECKED_CAST")
suspend fun loadBitmap(bytes: ByteArray): ImageBitmap? =
    withContext(Dispatchers.IO, BitmapDecodeTask(bytes, null) as suspend CoroutineScope.() -> ImageBitmap?)

/** A photo file as the Compose image the viewer shows: ThumbnailLoader (at most 2048 px). */
@Suppress("UNCHECKED_CAST")
suspend fun loadBitmap(file: File): ImageBitmap? =
    withContext(Dispatchers.IO, ThumbnailLoader(file, null) as suspend CoroutineScope.() -> ImageBitmap?)
