// fling.DefaultFling stands for androidx.compose.foundation.gestures.DefaultFlingBehavior (internal): a real FlingBehavior that runs the given decay through animation-core's AnimationState.animateDecay.
package fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.withContext

class DefaultFling(private val flingDecay: DecayAnimationSpec<Float>) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        withContext(DefaultScale) {
            // Below 1 px/s there is nothing to fling.
            if (abs(initialVelocity) > 1f) {
                var velocityLeft = initialVelocity
                var lastValue = 0f
                val animationState = AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
                try {
                    animationState.animateDecay(flingDecay) {
                        val delta = value - lastValue
                        val consumed = scrollBy(delta)
                        lastValue = value
                        velocityLeft = this.velocity
                        // The scroll hit its bound: the rest of the fling is dropped.
                        if (abs(delta - consumed) > 0.5f) cancelAnimation()
                    }
                } catch (exception: CancellationException) {
                    velocityLeft = animationState.velocity
                }
                velocityLeft
            } else {
                initialVelocity
            }
        }

    private object DefaultScale : MotionDurationScale {
        override val scaleFactor: Float get() = 1f
    }
}
