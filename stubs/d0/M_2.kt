// d0.M_2 stands for androidx.compose.ui.graphics.Path: it is the real interface (`of` hands a real path on).
package d0

import androidx.compose.ui.graphics.Path

interface M_2 : Path {
    class Handed(@JvmField val real: Path) : M_2, Path by real

    companion object {
        @JvmStatic
        fun of(real: Path): M_2 = real as? M_2 ?: Handed(real)
    }
}
