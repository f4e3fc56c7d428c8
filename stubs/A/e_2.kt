// A.e_2 stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (a CircleShape, a(dp) RoundedCornerShape(dp), a(whole dp) the same with a whole number, as the callers give 10, 12, 14 and 999 for a pill): the real shapes, as A.d_2.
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

    /** RoundedCornerShape(radius.dp) */
    @JvmStatic
    fun a(radius: Int): d_2 = d_2(RoundedCornerShape(radius.dp))
}
