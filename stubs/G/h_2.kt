// G.h_2 stands for material-ripple's RippleAlpha (d: pressedAlpha, the one field read); the real RippleAlpha is held.
package G

import androidx.compose.material.ripple.RippleAlpha

class h_2(@JvmField val alpha: RippleAlpha) {
    /** pressedAlpha. */
    @JvmField
    val d: Float = alpha.pressedAlpha
}
