// v0.a0_2 stands for androidx.compose.ui.node.NodeCoordinator as LayoutCoordinates (M localBoundingBoxOf, as c0.d_2): it is the real interface; of() lets real coordinates reach code typed with this name.
package v0

import androidx.compose.ui.layout.LayoutCoordinates

interface a0_2 : t0.q_2 {
    /** localBoundingBoxOf(source, clipBounds) */
    fun M(source: LayoutCoordinates, clipBounds: Boolean): c0.d_2 =
        c0.d_2.of(real().localBoundingBoxOf(unwrap(source), clipBounds))

    /** The library's own coordinates (the library casts what it is given to its own classes). */
    fun real(): LayoutCoordinates = this

    class Handed(val real: LayoutCoordinates) : a0_2, LayoutCoordinates by real {
        override fun real(): LayoutCoordinates = real
    }

    companion object {
        @JvmStatic
        fun of(coordinates: LayoutCoordinates?): a0_2? = coordinates as? a0_2 ?: coordinates?.let { Handed(unwrap(it)) }

        @JvmStatic
        fun unwrap(coordinates: LayoutCoordinates): LayoutCoordinates = when (coordinates) {
            is Handed -> coordinates.real
            is t0.q_2.Handed -> coordinates.real
            else -> coordinates
        }
    }
}
