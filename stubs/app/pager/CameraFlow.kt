// app.pager.CameraFlow stands for foundation's TapGestureDetectorKt: collect = detectTapGestures(onDoubleTap, onLongPress, onTap), each callback a Kotlin function of the boxed offset (c0.c_2), as the app's Java handlers (ResultMapper) read it; foundation does the work.
package app.pager

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object CameraFlow {
    /** Tap gestures in [scope]: a null callback leaves that gesture undetected. */
    @JvmStatic
    suspend fun collect(
        scope: PointerInputScope,
        onDoubleTap: ((Any?) -> Any?)?,
        onLongPress: ((Any?) -> Any?)?,
        onTap: ((Any?) -> Any?)?,
    ) = scope.detectTapGestures(
        onDoubleTap = onDoubleTap?.let { f -> { offset -> f(c0.c_2.of(offset)) } },
        onLongPress = onLongPress?.let { f -> { offset -> f(c0.c_2.of(offset)) } },
        onTap = onTap?.let { f -> { offset -> f(c0.c_2.of(offset)) } },
    )
}
