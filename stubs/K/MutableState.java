// K.MutableState is a readable name of androidx.compose.runtime.MutableState (K.a0_2); the state mutableStateOf makes (K.i0_2) is one.
package K;

public interface MutableState extends a0_2 {
}
