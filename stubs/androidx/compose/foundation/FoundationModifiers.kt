// androidx.compose.foundation.FoundationModifiers is a readable name of foundation's Background / Clickable modifier files as HistoryItemList calls them (`background(modifier, color, shape)`, `clickable(modifier, enabled, onClickLabel, role, onClick, mask)`): the real Modifier.background and Modifier.clickable do the work.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object FoundationModifiers {
    /** Modifier.background(color, shape); the color packed as a Long. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0 defaults enabled (true), bit 1 onClickLabel (null). */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = role,
        ) { onClick.invoke() }
}
