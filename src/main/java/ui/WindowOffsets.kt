// ui.WindowOffsets: where a popup's content sits in its window, for the full-screen popup's padding.
package ui

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import kotlin.math.roundToInt

object WindowOffsets {
    /**
     * Six values: the content's left, top, right and bottom in the anchor view's window (the popup's
     * root view adds its own window position), then that window's width and height.
     */
    fun measure(view: View, rootView: View, coordinates: LayoutCoordinates): List<Int> {
        val bounds = coordinates.boundsInWindow()
        val root = IntArray(2)
        rootView.getLocationOnScreen(root)
        val anchor = IntArray(2)
        view.rootView.getLocationOnScreen(anchor)
        val dx = root[0] - anchor[0]
        val dy = root[1] - anchor[1]
        return listOf(
            bounds.left.roundToInt() + dx,
            bounds.top.roundToInt() + dy,
            bounds.right.roundToInt() + dx,
            bounds.bottom.roundToInt() + dy,
            view.rootView.width,
            view.rootView.height,
        )
    }
}
