// C0.r_2 stands for androidx.compose.ui.semantics.SemanticsProperties (d PaneTitle): the real keys, each wrapped in C0.u_2.
package C0

import androidx.compose.ui.semantics.SemanticsProperties

object r_2 {
    /** SemanticsProperties.PaneTitle */
    @JvmField
    val d: u_2<String> = u_2(SemanticsProperties.PaneTitle)
}
