// runtime.LocalValues is a readable name of androidx.compose.runtime.CompositionLocalMap as the composer's currentLocalValues() gives it: the real interface; K.m0_2 (what the composer returns) is one.
package runtime;

public interface LocalValues extends CompositionLocalMap {
}
