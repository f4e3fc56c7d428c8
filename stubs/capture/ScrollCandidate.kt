// capture.ScrollCandidate stands for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (internal): a scrollable node, its depth, its rounded bounds and its coordinates.
package capture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntRect
import semantics.SemanticsNodeRef

class ScrollCandidate(
    val node: SemanticsNodeRef,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates,
)
