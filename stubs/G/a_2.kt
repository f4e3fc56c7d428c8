// G.a_2 stands for material-ripple's AndroidRippleIndicationInstance (internal): the fields its press collector (app.sync.EventHandler kind 4) reads; its container (G.B_2), host view (G.u_2) and state layer (G.E_2) do the drawing.
package G

import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class a_2(
    /** The view the ripple container goes in. */
    @JvmField val j: ViewGroup,
    /** bounded. */
    @JvmField val f: Boolean,
    /** The ripple color. */
    @JvmField val h: State<Color>,
    /** The ripple alphas. */
    @JvmField val i: State<h_2>,
    /** The state layer (hover, focus, drag). */
    @JvmField val e: E_2,
    /** onInvalidateRipple: asks for a redraw. */
    @JvmField val p: () -> Unit,
) {
    /** The ripple container, set on the first press. */
    @JvmField var k: B_2? = null

    /** The ripple's size (a packed Size), kept by the drawing. */
    @JvmField var n: Long = 0L

    /** The ripple radius in px (negative: the platform's). */
    @JvmField var o: Int = -1

    /** The host view of the ripple in progress. */
    @JvmField val l: MutableState<u_2?> = mutableStateOf(null)
}
