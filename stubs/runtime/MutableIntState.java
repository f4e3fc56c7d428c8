// runtime.MutableIntState is a readable name of androidx.compose.runtime.MutableIntState (getIntValue, setIntValue): the real interface.
package runtime;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
