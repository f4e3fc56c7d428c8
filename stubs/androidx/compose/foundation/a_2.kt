// androidx.compose.foundation.a_2 stands for foundation's BackgroundKt and ClickableKt (a: background(color, shape), b: background(color) on RectangleShape, d: clickable(enabled, label, role, onClick) with its default mask), handed to the real modifiers.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** background(color, shape), the colour as its packed Long (an A.d_2 shape hands on its real one) */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).background(Color(color.toULong()), A.d_2.unwrap(shape)))

    /** background(color) with the rectangle shape, the colour as its packed Long */
    @JvmStatic
    fun b(modifier: Modifier, color: Long): W.o_2 =
        W.o_2.of(W.o_2.unwrap(modifier).background(Color(color.toULong()), androidx.compose.ui.graphics.RectangleShape))

    /**
     * clickable(enabled, onClickLabel, role, onClick); bits 0-2 of [defaults] give enabled, label and role their defaults.
     * The role is a Role or the Java's C0.g_2; onClick may be the Java's own Function0<Object>.
     */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Any?, defaults: Int): W.o_2 =
        W.o_2.of(
            W.o_2.unwrap(modifier).clickable(
                enabled = if (defaults and 1 != 0) true else enabled,
                onClickLabel = if (defaults and 2 != 0) null else label,
                role = if (defaults and 4 != 0) null else role?.let { if (it is C0.g_2) it.real else it as Role },
                onClick = { onClick() },
            )
        )
}
