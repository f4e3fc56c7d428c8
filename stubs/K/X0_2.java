// K.X0_2 stands for androidx.compose.runtime.StaticProvidableCompositionLocal (made from a default factory; `a` = provides): it holds the real local.
package K;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class X0_2 {
    public final ProvidableCompositionLocal<Object> real;

    @SuppressWarnings("unchecked")
    public X0_2(Function0 defaultFactory) {
        this.real = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /** A library's own local (e.g. LocalLayoutDirection) under this name. */
    @SuppressWarnings("unchecked")
    public X0_2(ProvidableCompositionLocal<?> real) {
        this.real = (ProvidableCompositionLocal<Object>) real;
    }

    /** What consume hands the caller for the local's current value: the value itself, or a shortened view of it. */
    public Object wrap(Object value) {
        return value;
    }

    /** consume(this) on the real composer, as the caller sees it. */
    public Object read(androidx.compose.runtime.Composer composer) {
        return wrap(composer.consume(real));
    }

    /** provides(value) */
    public q0_2 a(Object value) {
        return new q0_2(real.provides(value));
    }
}
