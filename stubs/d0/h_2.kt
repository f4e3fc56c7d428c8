// d0.h_2 stands for androidx.compose.ui.graphics.AndroidImageBitmap (new d0.h_2(bitmap)): an ImageBitmap handing every member on to the real one (Bitmap.asImageBitmap).
package d0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

open class h_2(bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap() {
    /** The real image, for the Compose calls that take one. */
    @JvmField
    val real: ImageBitmap = bitmap.asImageBitmap()

    companion object {
        @JvmStatic
        fun unwrap(image: Any): ImageBitmap = if (image is h_2) image.real else image as ImageBitmap
    }
}
