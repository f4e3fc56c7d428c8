// u2.b_2 stands for androidx.compose.ui.unit.TextUnitKt on packed TextUnits: J Int.sp, K isUnspecified.
package u2

import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

object b_2 {
    @JvmStatic
    fun J(value: Int): Long = Q0.m_2.raw(value.sp)

    @JvmStatic
    fun K(textUnit: Long): Boolean = Q0.m_2.unit(textUnit).isUnspecified
}
