// H.i0_2's @Composable half: TextButton with the parameters its Java call gives (each default-flagged one left to TextButton).
@file:JvmName("i0_2Button")
package H

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
@Composable
fun textButton(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
    content: Function3<RowScope, Any?, Any?, Any?>, defaults: Int,
) {
    fun given(index: Int) = defaults and (1 shl index) == 0
    TextButton(
        onClick = { onClick() },
        modifier = if (given(1) && modifier != null) W.o_2.unwrap(modifier) else Modifier,
        enabled = if (given(2)) enabled else true,
        shape = if (given(3) && shape != null) A.d_2.unwrap(shape as Shape) else ButtonDefaults.textShape,
        colors = if (given(4) && colors != null) colors as ButtonColors else ButtonDefaults.textButtonColors(),
        elevation = if (given(5)) elevation as ButtonElevation? else null,
        // The content is a composable lambda (S.a_2, a Function2 too, which a cast to a receiver type reads as its arity): called.
        content = { content.invoke(this, currentComposer, 0) },
    )
}
