// unit.DensityValues stands for Compose's DensityWithConverter (internal in ui-unit): a real Density whose sp/dp conversions go through the given FontScaleConverter.
package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

class DensityValues(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}
