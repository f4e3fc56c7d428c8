// J.b_2 stands for material3's ColorDarkTokens (internal): its colours as packed longs, read from darkColorScheme()'s defaults (the same tokens).
package J

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

object b_2 {
    private val dark = darkColorScheme()
    private fun p(color: Color): Long = color.value.toLong()

    @JvmField val a: Long = p(dark.errorContainer)
    @JvmField val b: Long = p(dark.inverseOnSurface)
    @JvmField val c: Long = p(dark.inversePrimary)
    @JvmField val d: Long = p(dark.inverseSurface)
    @JvmField val e: Long = p(dark.onError)
    @JvmField val f: Long = p(dark.onErrorContainer)
    @JvmField val g: Long = p(dark.onPrimaryContainer)
    @JvmField val h: Long = p(dark.onSecondary)
    @JvmField val i: Long = p(dark.onSecondaryContainer)
    @JvmField val j: Long = p(dark.onSurfaceVariant)
    @JvmField val k: Long = p(dark.onTertiary)
    @JvmField val l: Long = p(dark.onTertiaryContainer)
    @JvmField val m: Long = p(dark.outlineVariant)
    @JvmField val n: Long = p(dark.primaryContainer)
    @JvmField val o: Long = p(dark.scrim)
    @JvmField val p: Long = p(dark.secondary)
    @JvmField val q: Long = p(dark.secondaryContainer)
    @JvmField val r: Long = p(dark.surfaceBright)
    @JvmField val s: Long = p(dark.surfaceContainerHigh)
    @JvmField val t: Long = p(dark.surfaceContainerHighest)
    @JvmField val u: Long = p(dark.surfaceContainerLow)
    @JvmField val v: Long = p(dark.surfaceContainerLowest)
    @JvmField val w: Long = p(dark.surfaceDim)
    @JvmField val x: Long = p(dark.surfaceContainer)
    @JvmField val y: Long = p(dark.surfaceVariant)
    @JvmField val z: Long = p(dark.tertiary)
    @JvmField val A: Long = p(dark.tertiaryContainer)
}
