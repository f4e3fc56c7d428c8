// runtime.MutableState is a readable name of androidx.compose.runtime.MutableState as MainScreen types it: a K.a0_2, and the state mutableStateOf makes (K.i0_2) is one.
package runtime;

public interface MutableState extends K.a0_2, runtime.State {
}
