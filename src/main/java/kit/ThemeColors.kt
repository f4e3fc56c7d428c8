package kit

import app.map.ColorPalette

/** The palette's colours as packed Longs, under the names app/ui reads them by. */
class ThemeColors(palette: ColorPalette) {
    val background: Long = palette.background.value.toLong()
    val surface: Long = palette.surface.value.toLong()
    val surfaceVariant: Long = palette.chipBackground.value.toLong()
    val muted: Long = palette.textMuted.value.toLong()
    val secondary: Long = palette.textSecondary.value.toLong()
    val accent: Long = palette.accent.value.toLong()
    val link: Long = palette.accent.value.toLong()
    val brand: Long = palette.accent.value.toLong()
}
