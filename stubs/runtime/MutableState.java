// Stands for androidx.compose.runtime.MutableState under a readable name (MainScreen's states); it is that interface, and K.a0_2 is one.
package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
