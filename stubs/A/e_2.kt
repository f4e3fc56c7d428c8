// A.e_2 stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (a CircleShape, a(dp) RoundedCornerShape(dp), a(percent) RoundedCornerShape(percent)): the real shapes, as A.d_2.
package A

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape */
    @JvmField
    val a: d_2 = d_2(CircleShape)

    /** RoundedCornerShape(dp) */
    @JvmStatic
    fun a(radius: Float): d_2 = d_2(RoundedCornerShape(radius.dp))

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun a(percent: Int): d_2 = d_2(RoundedCornerShape(percent))
}
