// app.pager.Y0_2 stands for foundation's DragGestureDetectorKt: d is detectVerticalDragGestures (the real one does the work); a null start handler does nothing.
package app.pager

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object Y0_2 {
    @JvmStatic
    suspend fun d(
        scope: PointerInputScope,
        onDragStart: ((Offset) -> Unit)?,
        onDragEnd: () -> Unit,
        onVerticalDrag: (PointerInputChange, Float) -> Unit,
    ) = scope.detectVerticalDragGestures(onDragStart = onDragStart ?: {}, onDragEnd = onDragEnd, onVerticalDrag = onVerticalDrag)
}
