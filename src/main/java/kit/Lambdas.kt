package kit

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion

/** Semantics of app/ui's texts: kinds 8 and 9 mark a heading, 19 a polite live region (the status strip). */
class SemanticsSetter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        if (kind == 19) {
            semantics.liveRegion = LiveRegionMode.Polite
        } else {
            semantics.heading()
        }
        return Unit
    }
}

/** Writes a fixed Boolean into state: kinds 3 and 4 true, 2 and 29 (and any other past 28) false (app.map.ToggleAction). */
typealias StateAction = app.map.ToggleAction
