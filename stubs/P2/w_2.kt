// P2.w_2 stands for androidx.core's FontRequestWorker.TypefaceResult (a typeface, b the FontRequestCallback result code; 0 is success), a package-private class of androidx.core, so a plain holder here.
package P2

import android.graphics.Typeface

class w_2(@JvmField val a: Typeface?, @JvmField val b: Int)
