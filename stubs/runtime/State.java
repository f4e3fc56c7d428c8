// runtime.State is a readable name of androidx.compose.runtime.State (K.State, getValue): runtime.MutableState is one.
package runtime;

public interface State extends K.State {
}
