// graphics.PathTarget stands for androidx.compose.ui.graphics.Path (a readable twin of d0.M_2, which extends it).
package graphics

import androidx.compose.ui.graphics.Path

interface PathTarget : Path
