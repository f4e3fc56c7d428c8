// H.r_2 stands for androidx.compose.material3.ColorScheme (the 36-colour constructor with packed longs): it holds the real ColorScheme.
package H

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class r_2(@JvmField val real: ColorScheme) {
    /** ColorScheme(primary, onPrimary, ..., surfaceDim) in ColorScheme's own order, each a packed Color. */
    constructor(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long,
    ) : this(
        ColorScheme(
            c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary), c(secondary),
            c(onSecondary), c(secondaryContainer), c(onSecondaryContainer), c(tertiary), c(onTertiary),
            c(tertiaryContainer), c(onTertiaryContainer), c(background), c(onBackground), c(surface), c(onSurface),
            c(surfaceVariant), c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error),
            c(onError), c(errorContainer), c(onErrorContainer), c(outline), c(outlineVariant), c(scrim),
            c(surfaceBright), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest),
            c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim),
        )
    )

    private companion object {
        fun c(packed: Long) = Color(packed.toULong())
    }
}
