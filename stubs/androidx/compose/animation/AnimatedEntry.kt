// The @Composable half of androidx.compose.animation.a_2: content that animates in when it enters the composition.
package androidx.compose.animation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/** AnimatedVisibility whose state turns visible on entry; content gets the AnimatedVisibilityScope. */
@Composable
fun AnimatedEntry(content: Function3<Any?, Any?, Any?, Any?>) {
    val state = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visibleState = state) {
        content(this, currentComposer, 0)
    }
}
