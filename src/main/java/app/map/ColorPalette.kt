package app.map

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's 22 colours, given by position as ARGB longs (ColorPalettes holds the dark and the
 * light set). Slot 16 is read by no component; ThemeColors reads it as the divider. As a ColorScheme it
 * gives the same slots under the names ThemeColors reads.
 */
class ColorPalette(
    background: Long, border: Long, outline: Long, accent: Long, accentSoft: Long,
    onAccentSoft: Long, danger: Long, dangerSoft: Long, info: Long, infoSoft: Long,
    onAccent: Long, successStrong: Long, success: Long, successSoft: Long, surface: Long,
    chipBackground: Long, divider: Long, textPrimary: Long, textSecondary: Long, textMuted: Long,
    warning: Long, warningSoft: Long
) : ColorScheme(
    background, border, outline, accent, accentSoft, onAccentSoft, danger, dangerSoft, info, infoSoft, onAccent,
    successStrong, success, successSoft, surface, chipBackground, divider, textPrimary, textSecondary, textMuted,
    warning, warningSoft
) {
    val background = Color(background)
    val border = Color(border)
    val outline = Color(outline)
    val accent = Color(accent)
    val accentSoft = Color(accentSoft)
    val onAccentSoft = Color(onAccentSoft)
    val danger = Color(danger)
    val dangerSoft = Color(dangerSoft)
    val info = Color(info)
    val infoSoft = Color(infoSoft)
    val onAccent = Color(onAccent)
    val successStrong = Color(successStrong)
    val success = Color(success)
    val successSoft = Color(successSoft)
    val surface = Color(surface)
    val chipBackground = Color(chipBackground)
    val textPrimary = Color(textPrimary)
    val textSecondary = Color(textSecondary)
    val textMuted = Color(textMuted)
    val warning = Color(warning)
    val warningSoft = Color(warningSoft)
}

/** The palette of the current night mode (the night bits of uiMode, as BrandThemeKt reads them). */
@Composable
fun appColors(): ColorPalette = if (isSystemInDarkTheme()) ColorPalettes.darkPalette else ColorPalettes.lightPalette
