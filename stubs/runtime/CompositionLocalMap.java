// runtime.CompositionLocalMap is a readable name of androidx.compose.runtime.CompositionLocalMap: the real interface; the composer's currentCompositionLocalMap() (K.CompositionLocalMap, a K.m0_2) is one.
package runtime;

public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
