// Stands for kotlin.jvm.functions.Function1; invoke(p1) calls the shortened g(p1).
package n3;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R g(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return g(p1);
    }
}
