// A.e_2 stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (a: RoundedCornerShape(percent)).
package A

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
