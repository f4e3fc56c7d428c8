// v.f_2 stands for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (what spacedBy gives): it is the real interface, and a v.J_2 and v.c_2; f_2(space, rtlMirror, v.h_2) is Arrangement.SpacedAligned, i.e. spacedBy(space, alignment). It is also a layout.SpacedArrangement / layout.HorizontalOrVertical, the readable names.
package v

import androidx.compose.foundation.layout.Arrangement

interface f_2 : Arrangement.HorizontalOrVertical, J_2, c_2, layout.SpacedArrangement {
    override val real: Arrangement.HorizontalOrVertical

    class Handed(override val real: Arrangement.HorizontalOrVertical) : f_2, Arrangement.HorizontalOrVertical by real {
        override fun equals(other: Any?) = real == ((other as? f_2)?.real ?: other)
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun of(value: Arrangement.HorizontalOrVertical): f_2 = value as? f_2 ?: Handed(value)

        /** SpacedAligned(space, rtlMirror, alignment): spacedBy(space, the alignment h_2 stands for), the space in dp. */
        @JvmStatic
        operator fun invoke(space: Float, rtlMirror: Boolean, alignment: h_2): c_2 =
            c_2.of(Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space), alignment.vertical))
    }
}
