// material3's FloatingActionButtonElevationAnimatable (an internal class; shortened name): the elevations it animates to, zero the pressed, max the hovered, min the focused one.
package velrivio

import androidx.compose.ui.unit.Dp

class PeerObserver(val zero: Dp, val max: Dp, val min: Dp) {
    /**
     * snapElevation (what app.traffic.SuspendingContinuation re-enters): the elevation jumps to its
     * target; this holder keeps no animatable of its own (SnapToAnchor snaps the app's), so there is
     * nothing to move.
     */
    suspend fun resume() {}
}
