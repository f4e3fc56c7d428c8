// androidx.compose.ui.graphics.AndroidImageBitmap under its own name (new AndroidImageBitmap(bitmap), ChatMediaCompressor's thumbnails): d0.h_2, which it extends, hands every member on to Bitmap.asImageBitmap.
package graphics

import android.graphics.Bitmap

class AndroidImageBitmap(bitmap: Bitmap) : d0.h_2(bitmap)
