// K.a0_2 stands for androidx.compose.runtime.MutableState (getValue, setValue): it is the real interface (and a K.W0_2 / K.State).
package K;

public interface a0_2 extends androidx.compose.runtime.MutableState<Object>, State {
}
