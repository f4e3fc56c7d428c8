// d0.h_2 stands for androidx.compose.ui.graphics.AndroidImageBitmap (new d0.h_2(bitmap); a: the android Bitmap it holds): an ImageBitmap handing every member on to bitmap.asImageBitmap().
package d0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

open class h_2 private constructor(@JvmField val a: Bitmap, @JvmField val real: ImageBitmap) : ImageBitmap by real {
    constructor(a: Bitmap) : this(a, a.asImageBitmap())

    companion object {
        /** The real image behind a shortened one, or the image itself. */
        @JvmStatic
        fun unwrap(image: Any): ImageBitmap = if (image is h_2) image.real else image as ImageBitmap
    }
}
