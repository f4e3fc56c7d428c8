// Stands for kotlin.jvm.functions.Function4 under a readable name (lazy item content: scope, index, composer, changed); it is that interface.
package functions;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
