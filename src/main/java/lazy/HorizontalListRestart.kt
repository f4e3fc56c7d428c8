// lazy.HorizontalListRestart is the compiled restart lambda of app.offer.ui's HorizontalList (LazyRow): recomposes it with the same arguments on the real composer.
package lazy

import androidx.compose.runtime.Composer
import fling.DefaultFling
import layout.HorizontalArrangement
import layout.Padding
import ui.UiModifier
import ui.VerticalAlign

class HorizontalListRestart(
    private val modifier: UiModifier,
    private val state: ListState,
    private val contentPadding: Padding,
    private val horizontalArrangement: HorizontalArrangement,
    private val verticalAlignment: VerticalAlign,
    private val flingBehavior: DefaultFling,
    private val userScrollEnabled: Boolean,
    private val content: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.offer.ui.HorizontalList(
            modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
            userScrollEnabled, content, K.p_2.of(composer), runtime.ComposeStateKt.updateChangedFlags(changed or 1)
        )
    }
}
