// unit.LinearFontScale stands for Compose's LinearFontScaleConverter (internal in ui-unit): sp and dp differ by the font scale alone; it is a real FontScaleConverter.
package unit

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class LinearFontScale(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
