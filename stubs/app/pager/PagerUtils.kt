// app.pager.PagerUtils stands for foundation's TapGestureDetectorKt: observe is detectTapGestures (the real one does the work), its handlers taking the boxed Offset (c0.c_2) the app's Java lambdas cast to.
package app.pager

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

object PagerUtils {
    /** detectTapGestures with the double-tap, long-press and tap handlers (null: not handled); each gets the boxed position. */
    @JvmStatic
    suspend fun observe(
        scope: PointerInputScope,
        onDoubleTap: ((Any?) -> Any?)?,
        onLongPress: ((Any?) -> Any?)?,
        onTap: ((Any?) -> Any?)?,
    ) {
        scope.detectTapGestures(
            onDoubleTap = onDoubleTap?.let { f -> { offset -> f(c0.c_2.of(offset)) } },
            onLongPress = onLongPress?.let { f -> { offset -> f(c0.c_2.of(offset)) } },
            onTap = onTap?.let { f -> { offset -> f(c0.c_2.of(offset)) } },
        )
    }
}
