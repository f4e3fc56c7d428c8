// layout.Arrangements is a readable name of androidx.compose.foundation.layout.Arrangement (Start, Top, DEFAULT the Row default Start, spacedBy in dp); v.i_2 holds the real ones.
package layout

object Arrangements {
    @JvmField val Start: v.J_2 = v.i_2.a
    @JvmField val Top: v.c_2 = v.i_2.b

    /** A Row's default horizontal arrangement (Start). */
    @JvmField val DEFAULT: v.J_2 = v.i_2.a

    @JvmStatic
    fun spacedBy(space: Float): v.f_2 = v.i_2.g(space)
}
