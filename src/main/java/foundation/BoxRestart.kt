// foundation.BoxRestart is the compiled restart lambda of app.offer.ui's SimpleBox (the dialog's box layout): recomposes it with the same arguments on the real composer.
package foundation

import androidx.compose.runtime.Composer
import composable.ComposableLambdaImpl
import ui.UiModifier

class BoxRestart(
    private val changed: Int,
    private val id: Int,
    private val modifier: UiModifier,
    private val content: ComposableLambdaImpl,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.offer.ui.SimpleBox(modifier, content, K.p_2.of(composer), runtime.ComposeStateKt.updateChangedFlags(changed or 1))
    }
}
