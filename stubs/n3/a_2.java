// Stands for kotlin.jvm.functions.Function0; invoke() calls the shortened a().
package n3;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
