// modifier.ModifierUtils is a readable name of ui's ClipKt as HistoryItemList calls it (`clip(modifier, shape)`): the real Modifier.clip does the work.
package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierUtils {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
