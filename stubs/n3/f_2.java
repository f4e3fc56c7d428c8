// Stands for kotlin.jvm.functions.Function3; invoke(p1, p2, p3) calls the shortened e(p1, p2, p3).
package n3;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        if (p3 instanceof kotlin.coroutines.Continuation) {
            return e(p1, p2, (P3) e3.d_2.of((kotlin.coroutines.Continuation) p3));
        }
        return e(p1, p2, p3);
    }
}
