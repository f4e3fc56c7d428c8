// ui.AppTheme: the palette of app.map.appColors() under the names the recording composables read (as ThemeColorNames names them).
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.map.ColorPalette
import app.map.appColors

object AppTheme {
    @Composable
    fun colors(): Colors = Colors(appColors())

    class Colors(palette: ColorPalette) {
        val backdrop: Color = palette.background
        val bannerBackground: Color = palette.infoSoft
        val bannerContent: Color = palette.info
    }
}
