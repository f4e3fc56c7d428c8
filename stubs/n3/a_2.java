// Stands for kotlin.jvm.functions.Function0; invoke() calls the shortened a().
package n3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, functions.Function0, a3.e_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
