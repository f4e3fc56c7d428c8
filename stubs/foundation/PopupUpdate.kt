// foundation.PopupUpdate is the compiled SideEffect block of the hosted window: hands the latest dismiss callback, properties and layout direction to the real window (DialogWrapper.updateParameters).
package foundation

import androidx.compose.ui.window.DialogProperties
import popup.PopupLayout

class PopupUpdate(
    private val popup: PopupLayout,
    private val onDismissRequest: (() -> Unit)?,
    private val properties: DialogProperties,
    private val layoutDirection: Any?,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        popup.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}
