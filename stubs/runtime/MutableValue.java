// runtime.MutableValue is a readable name of androidx.compose.runtime.MutableState as the Java callers type it: a K.a0_2, and the state mutableStateOf makes (K.i0_2) is one.
package runtime;

public interface MutableValue extends K.a0_2 {
}
