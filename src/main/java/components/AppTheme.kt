package components

import K.p_2
import app.map.BrandThemeKt
import app.map.ThemeColors

/** app.map.BrandThemeKt's colours under the name OfferUiUtils imports. */
object AppTheme {
    fun colors(composer: p_2): ThemeColors = BrandThemeKt.colors(composer)
}
