// app.pager.PagerCallback stands for (makes) the gesture block of foundation's detectTransformGestures (panZoomLock off): one gesture's pan, zoom and rotation, after the touch slop, handed to onGesture as (centroid, pan: c0.c_2, zoom, rotation: Float); foundation's awaitFirstDown and calculateZoom / calculatePan / calculateRotation / calculateCentroid do the work.
package app.pager

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.PI
import kotlin.math.abs

/** The gesture block (a function, since the block is an extension of the restricted pointer scope). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PagerCallback(
    onGesture: n3.g_2,
    continuation: Any?,
): suspend AwaitPointerEventScope.() -> Unit = {
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    val touchSlop = viewConfiguration.touchSlop
    awaitFirstDown(requireUnconsumed = false)
    do {
        val event = awaitPointerEvent()
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                val zoomMotion = abs(1 - zoom) * centroidSize
                val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.getDistance()
                if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                    pastTouchSlop = true
                }
            }
            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                if (rotationChange != 0f || zoomChange != 1f || panChange != Offset.Zero) {
                    onGesture.d(c0.c_2.of(centroid), c0.c_2.of(panChange), zoomChange, rotationChange)
                }
                event.changes.forEach { if (it.positionChanged()) it.consume() }
            }
        }
    } while (!canceled && event.changes.any { it.pressed })
}
