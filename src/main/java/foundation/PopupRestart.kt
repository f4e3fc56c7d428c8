// foundation.PopupRestart is the compiled restart lambda of app.offer.ui's ComposeViewHost (the hosted window): recomposes it with the same arguments on the real composer.
package foundation

import androidx.compose.runtime.Composer
import composable.ComposableLambdaImpl
import popup.PopupProps

class PopupRestart(
    private val onDismissRequest: (() -> Unit)?,
    private val properties: PopupProps,
    private val content: ComposableLambdaImpl,
    private val changed: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.offer.ui.ComposeViewHost(
            onDismissRequest, properties, content, K.p_2.of(composer),
            runtime.ComposeStateKt.updateChangedFlags(changed or 1)
        )
    }
}
