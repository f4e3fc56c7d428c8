// scroll.InitialScroll is the compiled init lambda of rememberScrollState ({ ScrollState(initial) }; the second number tells the compiled lambdas apart): makes a real ScrollState.
package scroll

import androidx.compose.foundation.ScrollState

class InitialScroll(private val initial: Int, private val id: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
