// Stands for kotlin.jvm.functions.Function3; invoke(p1, p2, p3) calls the shortened e(p1, p2, p3).
package n3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, a3.e_2 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        // A real composer (a content lambda run by Compose) reaches e as a K.p_2.
        p1 = K.p_2.wrap(p1);
        p2 = K.p_2.wrap(p2);
        if (p3 instanceof kotlin.coroutines.Continuation) {
            return e(p1, p2, e3.d_2.of((kotlin.coroutines.Continuation) p3));
        }
        return e(p1, p2, p3);
    }
}
