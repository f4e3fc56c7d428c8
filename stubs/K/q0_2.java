// K.q0_2 stands for androidx.compose.runtime.ProvidedValue (a local and its value): it holds the real one.
package K;

import androidx.compose.runtime.ProvidedValue;

public class q0_2 {
    public final ProvidedValue<?> real;

    public q0_2(ProvidedValue<?> real) {
        this.real = real;
    }
}
