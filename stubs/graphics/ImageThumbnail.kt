// androidx.compose.ui.graphics.AndroidImageBitmap under a readable name (new ImageThumbnail(bitmap)): d0.h_2, which it extends, hands every member on to Bitmap.asImageBitmap.
package graphics

import android.graphics.Bitmap

class ImageThumbnail(bitmap: Bitmap) : d0.h_2(bitmap)
