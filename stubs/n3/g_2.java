// Stands for kotlin.jvm.functions.Function4; invoke(p1..p4) calls the shortened d(p1..p4).
package n3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, a3.e_2 {
    Object d(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A real composer (an item lambda run by Compose) reaches d as a K.p_2.
        return d(p1, p2, K.p_2.wrap(p3), p4);
    }
}
