// K.State is a readable name of androidx.compose.runtime.State (K.W0_2).
package K;

public interface State extends W0_2 {
}
