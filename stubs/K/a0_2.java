// K.a0_2 stands for androidx.compose.runtime.MutableState (getValue, setValue): it is the real interface.
package K;

public interface a0_2 extends androidx.compose.runtime.MutableState<Object> {
}
