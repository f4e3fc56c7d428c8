/*
 * Animates the sheet's bottom offset to progress. The spec comes from usePrimarySpec, and the
 * function returns at once when bottomOffset is null.
 */
package velrivio

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material3.a_2
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.AnimateOffsetBottom(state: SheetOffsetState, progress: Float) {
    val animatable = state.bottomOffset ?: return
    val animationSpec: AnimationSpec<Float> = if (state.usePrimarySpec) a_2.f else a_2.g
    animatable.animateTo(progress, animationSpec)
}
