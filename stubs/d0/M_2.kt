// d0.M_2 stands for androidx.compose.ui.graphics.Path: it is the real interface (`of` hands a real path on).
package d0

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

interface M_2 : graphics.PathTarget {
    class Handed(@JvmField val real: Path) : M_2, Path by real

    companion object {
        /** An Android path comes back as a graphics.PathBuilder (its `path` field is the Android one). */
        @JvmStatic
        fun of(real: Path): M_2 = real as? M_2 ?: if (real is AndroidPath) graphics.PathBuilder(real) else Handed(real)
    }
}
