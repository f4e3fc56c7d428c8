// Stands for kotlin.jvm.functions.Function2; invoke(p1, p2) calls the shortened f(p1, p2).
// A Kotlin continuation handed in as p2 reaches f as an e3.d_2 (see e3.d_2.of).
package n3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, a3.e_2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        if (p2 instanceof kotlin.coroutines.Continuation) {
            return f(p1, e3.d_2.of((kotlin.coroutines.Continuation) p2));
        }
        return f(p1, p2);
    }
}
