// C0.t_2 stands for androidx.compose.ui.semantics.SemanticsPropertiesKt (a the delegated properties stateDescription, progressBarRangeInfo, paneTitle; d heading, e contentDescription, f liveRegion, g role, h selected; the role and live region as their ints): handed to the real properties.
package C0

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

object t_2 {
    /** The file's delegated properties in their order (paneTitle is [2]). */
    @JvmField
    val a: Array<u3.d_2> = arrayOf(
        u3.d_2(SemanticsPropertyReceiver::stateDescription),
        u3.d_2(SemanticsPropertyReceiver::progressBarRangeInfo),
        u3.d_2(SemanticsPropertyReceiver::paneTitle),
    )

    /** heading() */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver) = receiver.heading()

    /** contentDescription = text */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    /** liveRegion = mode (0 Polite, 1 Assertive) */
    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** role = the role of that int (as C0.g_2 reads it) */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = g_2(role).real
    }

    /** selected = value */
    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver, value: Boolean) {
        receiver.selected = value
    }
}
