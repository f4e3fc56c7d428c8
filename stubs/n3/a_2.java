// Stands for kotlin.jvm.functions.Function0; invoke() calls the shortened a().
package n3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, functions.Function0, n3.Function0, a3.e_2 {
    Object a();

    /** A Kotlin function seen under this name: itself when it is one, else a() hands on to its invoke. */
    static a_2 of(kotlin.jvm.functions.Function0<?> function) {
        if (function == null || function instanceof a_2) {
            return (a_2) function;
        }
        return function::invoke;
    }

    @Override
    default Object invoke() {
        return a();
    }
}
