// Stands for kotlin.jvm.functions.Function1; invoke(p1) calls the shortened g(p1).
package n3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, a3.e_2 {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
