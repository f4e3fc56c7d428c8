// q.j0_2 stands for androidx.compose.animation.core.TweenSpec, built as (durationMillis, easing, default mask):
// the delay is left at its default, 0. vectorize hands on to a real TweenSpec.
package q;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class j0_2<T> implements DurationBasedAnimationSpec<T> {
    public final TweenSpec<T> spec;

    public j0_2(int durationMillis, Easing easing, int mask) {
        this.spec = new TweenSpec<>(durationMillis, 0, easing);
    }

    @Override
    public <V extends AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        return spec.vectorize(converter);
    }
}
