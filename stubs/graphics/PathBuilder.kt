// graphics.PathBuilder stands for Compose's AndroidPath: field `path` its android.graphics.Path; every Path member is the real path's.
package graphics

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class PathBuilder(@JvmField val real: Path) : d0.M_2, Path by real {
    @JvmField
    val path: android.graphics.Path = real.asAndroidPath()
}
