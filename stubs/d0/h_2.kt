// d0.h_2 stands for androidx.compose.ui.graphics.AndroidImageBitmap (a: the android Bitmap it holds): an ImageBitmap handed on to asImageBitmap().
package d0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class h_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
