// popup.DisposeLambda is the compiled DisposableEffect block of the hosted window (Dialog in AndroidDialog.android.kt): shows the real window, and on dispose dismisses it and disposes its composition.
package popup

import androidx.compose.runtime.DisposableEffectResult

/** The block's scope is whatever runs it hands over (K.H_2 from the composer's DisposableEffect); it is not read. */
class DisposeLambda(private val popup: PopupLayout, private val id: Int) : (Any?) -> DisposableEffectResult {
    override fun invoke(scope: Any?): DisposableEffectResult {
        popup.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                popup.dismiss()
                popup.disposeComposition()
            }
        }
    }
}
