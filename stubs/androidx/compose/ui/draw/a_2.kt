// androidx.compose.ui.draw.a_2 stands for compose-ui's PainterModifierKt (d: paint(painter, contentScale, colorFilter) with its default mask), handed to the real modifier.
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    /** paint(painter, sizeToIntrinsics = true, Center, contentScale, alpha 1, colorFilter) */
    @JvmStatic
    fun d(modifier: Modifier, painter: Painter, contentScale: ContentScale?, colorFilter: ColorFilter?, defaults: Int): W.o_2 =
        W.o_2.of(
            W.o_2.unwrap(modifier).paint(
                painter, true, Alignment.Center, contentScale ?: ContentScale.Inside, 1.0f, colorFilter,
            )
        )
}
