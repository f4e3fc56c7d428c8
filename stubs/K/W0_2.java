// K.W0_2 stands for androidx.compose.runtime.State (getValue): it is the real interface.
package K;

public interface W0_2 extends androidx.compose.runtime.State<Object> {
}
