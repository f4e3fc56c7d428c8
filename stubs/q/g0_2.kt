// q.g0_2 stands for androidx.compose.animation.core.Transition: c() its currentState, d its targetState as a State; the real Transition does the work.
package q

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class g0_2(@JvmField val transition: Transition<Any?>) {
    /** currentState. */
    fun c(): Any? = transition.currentState

    /** targetState, read as a State. */
    @JvmField
    val d: State<Any?> = derivedStateOf { transition.targetState }
}
