// H.v_2 stands for androidx.compose.material3's ContentColorKt: a LocalContentColor, whose value the compiled code reads boxed (as d0.w_2); the real local is read.
package H

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmField
    val a: K.X0_2 = object : K.X0_2(LocalContentColor) {
        override fun wrap(value: Any?): Any? = d0.w_2.of(value as Color)
    }
}
