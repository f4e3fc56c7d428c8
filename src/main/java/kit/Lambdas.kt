package kit

import K.a0_2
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

/** Writes a fixed Boolean into state: kinds 3 and 4 true, 2 and 29 (and any other) false. */
class StateAction(private val state: a0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 3 || kind == 4
    }
}
