// Stands for kotlin.jvm.functions.Function3 under a readable name (content lambdas: scope, composer, changed); it is that interface.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
