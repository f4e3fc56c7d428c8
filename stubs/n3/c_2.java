// Stands for kotlin.jvm.functions.Function1 (n3.ValueCallback and n3.Function1 are the same interface: a c_2 is each); invoke(p1) calls the shortened g(p1).
package n3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, n3.ValueCallback, n3.Function1, a3.e_2 {
    Object g(Object p1);

    /** A Kotlin function seen under this name: itself when it is one, else g(p1) hands on to its invoke. */
    @SuppressWarnings("unchecked")
    static c_2 of(kotlin.jvm.functions.Function1<?, ?> function) {
        if (function == null || function instanceof c_2) {
            return (c_2) function;
        }
        return p1 -> ((kotlin.jvm.functions.Function1<Object, ?>) function).invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
