// foundation's DefaultDraggableState (an internal class; shortened name): its dragging flag, its MutatorMutex and the DragScope that hands each delta to onDelta.
package velrivio

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.mutableStateOf

class TripSession(private val onDelta: (Float) -> Unit) {
    val isDragging = mutableStateOf(false)
    val mutex = MutatorMutex()
    val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) = onDelta(pixels)
    }
}
