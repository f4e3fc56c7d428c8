// v.i0_2 stands for androidx.compose.foundation.layout.WindowInsetsPaddingKt (a windowInsetsPadding(modifier, insets)): handed to the real modifier.
package v

import W.o_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object i0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): o_2 = o_2.of(o_2.unwrap(modifier).windowInsetsPadding(c0_2.unwrap(insets)))
}
