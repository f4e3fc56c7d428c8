// gesture.PointerInput stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput); the real modifier does the work, the block being a compiled suspend lambda (receiver, continuation).
package gesture

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object PointerInput {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pointerInput(modifier: Modifier, key: Any?, block: Function2<Any?, Any?, Any?>): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
