// lazy.VerticalListRestart is the compiled restart lambda of app.offer.ui's VerticalList (LazyColumn): recomposes it with the same arguments on the real composer.
package lazy

import androidx.compose.runtime.Composer
import fling.DefaultFling
import ui.HorizontalAlign
import layout.Padding
import layout.VerticalArrangement
import ui.UiModifier

class VerticalListRestart(
    private val modifier: UiModifier,
    private val state: ListState,
    private val contentPadding: Padding,
    private val reverseLayout: Boolean,
    private val verticalArrangement: VerticalArrangement,
    private val horizontalAlignment: HorizontalAlign,
    private val flingBehavior: DefaultFling,
    private val userScrollEnabled: Boolean,
    private val content: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.offer.ui.VerticalList(
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content, K.p_2.of(composer), runtime.ComposeStateKt.updateChangedFlags(changed or 1)
        )
    }
}
