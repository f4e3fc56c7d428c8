// androidx.compose.foundation.a_2 stands for Compose foundation's BackgroundKt and ClickableKt merged (a background(color, shape), b background(color), d clickable with a default mask): handed to the real modifiers.
package androidx.compose.foundation

import W.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    private fun Modifier.real(): Modifier = o_2.unwrap(this)

    /** background(color, shape) */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): o_2 =
        o_2.of(modifier.real().background(Color(color.toULong()), A.d_2.unwrap(shape)))

    /** background(color) on a rectangle */
    @JvmStatic
    fun b(modifier: Modifier, color: Long): o_2 = o_2.of(modifier.real().background(Color(color.toULong()), RectangleShape))

    /**
     * clickable(enabled, onClickLabel, role, onClick); a bit set in the mask (1 enabled, 2 onClickLabel, 4 role) keeps that
     * parameter's default.
     */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: C0.g_2?, onClick: () -> Unit, mask: Int): o_2 =
        o_2.of(
            modifier.real().clickable(
                enabled = if (mask and 1 != 0) true else enabled,
                onClickLabel = if (mask and 2 != 0) null else onClickLabel,
                role = if (mask and 4 != 0) null else role?.real,
                onClick = onClick,
            )
        )
}
