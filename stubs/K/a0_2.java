// K.a0_2 stands for androidx.compose.runtime.MutableState (getValue, setValue): it is the real interface (and a K.W0_2 / K.State, and app.compose.MutableState).
package K;

public interface a0_2 extends androidx.compose.runtime.MutableState<Object>, State, app.compose.MutableState {
}
