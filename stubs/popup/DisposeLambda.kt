// popup.DisposeLambda is the compiled DisposableEffect block of the hosted window (Dialog in AndroidDialog.android.kt): shows the real window, and on dispose dismisses it and disposes its composition.
package popup

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DisposeLambda(private val popup: PopupLayout, private val id: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        popup.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                popup.dismiss()
                popup.disposeComposition()
            }
        }
    }
}
