// K.RecomposeScopeImpl is a readable name of the restart scope (androidx.compose.runtime.RecomposeScopeImpl): K.r0_2, whose field d is the restart lambda.
package K;

public final class RecomposeScopeImpl extends r0_2 {
    RecomposeScopeImpl(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
