package kit

import K.p_2
import app.map.BrandThemeKt
import app.map.ThemeColors

/** app.map.BrandThemeKt's colours under the name AppComposables imports. */
object Theme {
    fun colors(composer: p_2): ThemeColors = BrandThemeKt.colors(composer)
}
