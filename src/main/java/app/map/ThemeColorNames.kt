package app.map

import androidx.compose.ui.graphics.Color

/**
 * The theme colours under the names the screens read them by (packed Color longs, as the Java
 * passes colours). ThemeColors extends it, so every name is a field of the one colour set that
 * BrandThemeKt provides: the palette's slots, with the brand colour as primary in light mode (as
 * ThemeColors' container colour).
 */
open class ThemeColorNames(scheme: ColorScheme, brand: Int?, dark: Boolean) {
    private val palette = scheme as ColorPalette

    @JvmField val dark: Boolean = dark
    @JvmField val primary: Long = packed(if (brand != null && !dark) Color(brand) else palette.accent)
    @JvmField val brand: Long = primary
    @JvmField val k: Long = primary
    @JvmField val accent: Long = packed(palette.accent)
    @JvmField val link: Long = accent
    @JvmField val selectedBorder: Long = accent
    @JvmField val onPrimary: Long = packed(palette.onAccent)
    @JvmField val onAccent: Long = onPrimary
    @JvmField val background: Long = packed(palette.background)
    @JvmField val backdrop: Long = background
    @JvmField val surface: Long = packed(palette.surface)
    @JvmField val cardColor: Long = surface
    @JvmField val cardBackground: Long = surface
    @JvmField val c: Long = surface
    @JvmField val defaultColor: Long = surface
    @JvmField val surfaceVariant: Long = packed(palette.chipBackground)
    @JvmField val buttonBackground: Long = surfaceVariant
    @JvmField val highlight: Long = packed(palette.accentSoft)
    @JvmField val bubbleMine: Long = highlight
    @JvmField val selectedText: Long = packed(palette.onAccentSoft)
    @JvmField val text: Long = packed(palette.textPrimary)
    @JvmField val textPrimary: Long = text
    @JvmField val primaryText: Long = text
    @JvmField val label: Long = text
    @JvmField val textSecondary: Long = packed(palette.textSecondary)
    @JvmField val secondaryText: Long = textSecondary
    @JvmField val secondary: Long = textSecondary
    @JvmField val icon: Long = textSecondary
    @JvmField val textMuted: Long = packed(palette.textMuted)
    @JvmField val mutedText: Long = textMuted
    @JvmField val muted: Long = textMuted
    @JvmField val caption: Long = textMuted
    @JvmField val subtle: Long = textMuted
    @JvmField val placeholder: Long = textMuted
    @JvmField val iconTint: Long = textMuted
    @JvmField val neutral: Long = textMuted
    @JvmField val border: Long = packed(palette.border)
    @JvmField val f: Long = border
    @JvmField val outline: Long = packed(palette.outline)
    @JvmField val danger: Long = packed(palette.danger)
    @JvmField val error: Long = danger
    @JvmField val negative: Long = danger
    @JvmField val success: Long = packed(palette.success)
    @JvmField val positive: Long = success
    @JvmField val tertiary: Long = packed(palette.info)
    @JvmField val bannerContent: Long = packed(palette.info)
    @JvmField val bannerBackground: Long = packed(palette.infoSoft)

    /** The same colours read as calls, as ChatUiKt also reads them. */
    fun placeholder(): Long = placeholder
    fun primary(): Long = primary
    fun secondary(): Long = secondary
    fun surface(): Long = surface

    private companion object {
        fun packed(color: Color): Long = color.value.toLong()
    }
}
