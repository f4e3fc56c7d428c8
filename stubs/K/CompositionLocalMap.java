// K.CompositionLocalMap is a readable name of the composition-local map (K.m0_2), the type the composer's n() returns.
package K;

public final class CompositionLocalMap extends m0_2 {
    CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
