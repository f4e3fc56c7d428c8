// v.i0_2 stands for androidx.compose.foundation.layout.WindowInsetsPaddingKt (a: windowInsetsPadding(insets)), handed to the real modifier.
package v

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object i0_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): W.o_2 = W.o_2.of(W.o_2.unwrap(modifier).windowInsetsPadding(insets))
}
