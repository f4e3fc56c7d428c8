// popup.ContentLambda is the compiled content of the hosted window (Dialog's DialogLayout(Modifier.semantics { dialog() }) { currentContent() }): app.offer.ui's SimpleBox with the latest content, on the real composer.
package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import composable.ComposableLambdaImpl

class ContentLambda(private val currentContent: State<*>, private val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        app.offer.ui.SimpleBox(
            Modifier.semantics { dialog() }, currentContent.value as ComposableLambdaImpl, K.p_2.of(composer), 0
        )
    }
}
