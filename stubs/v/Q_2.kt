// v.Q_2 stands for androidx.compose.foundation.layout.LimitInsets (new v.Q_2(insets, sides): insets.only(sides), the sides as their bits): it holds the real limited insets.
package v

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class Q_2(insets: WindowInsets, sides: Int) : c0_2 {
    override val real: WindowInsets = c0_2.unwrap(insets).only(sidesOf(sides))

    override fun getLeft(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection) = real.getLeft(density, layoutDirection)
    override fun getTop(density: androidx.compose.ui.unit.Density) = real.getTop(density)
    override fun getRight(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection) = real.getRight(density, layoutDirection)
    override fun getBottom(density: androidx.compose.ui.unit.Density) = real.getBottom(density)
    override fun equals(other: Any?) = real == ((other as? c0_2)?.real ?: other)
    override fun hashCode() = real.hashCode()

    private companion object {
        /** The sides of the bits (Top 16, Bottom 32, Start 8 | 1, End 2 | 4). */
        fun sidesOf(bits: Int): WindowInsetsSides {
            val parts = buildList {
                if (bits and 16 != 0) add(WindowInsetsSides.Top)
                if (bits and 32 != 0) add(WindowInsetsSides.Bottom)
                if (bits and 9 == 9) add(WindowInsetsSides.Start)
                if (bits and 6 == 6) add(WindowInsetsSides.End)
            }
            return parts.reduceOrNull { all, side -> all + side } ?: WindowInsetsSides.Horizontal.let { it + WindowInsetsSides.Vertical }
        }
    }
}
