// K.m0_2 stands for androidx.compose.runtime.PersistentCompositionLocalMap, as currentCompositionLocalMap returns it: it holds the real map (K.d_2.V hands the real one to a node). Also a runtime.LocalValues, the readable name the chips read.
package K;

import androidx.compose.runtime.CompositionLocal;

public class m0_2 implements androidx.compose.runtime.CompositionLocalMap, runtime.CompositionLocalMap, runtime.LocalValues {
    public final androidx.compose.runtime.CompositionLocalMap real;

    protected m0_2(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }
}
