// app.compat.AppType stands for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (internal in the library; capture.ScrollCandidate is its Kotlin name): id the scrollable node, bounds its depth, frame its viewport bounds in the window, source its coordinates.
package app.compat;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;
import semantics.SemanticsNodeRef;

public final class AppType {
    /** node */
    public final SemanticsNodeRef id;
    /** depth */
    public final int bounds;
    /** viewportBoundsInWindow */
    public final Q0.i_2 frame;
    /** coordinates */
    public final v0.a0_2 source;

    public AppType(SemanticsNodeRef node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
        this.id = node;
        this.bounds = depth;
        this.frame = Q0.i_2.of(viewportBoundsInWindow);
        this.source = v0.a0_2.of(coordinates);
    }
}
