// Stands for kotlin.jvm.functions.Function2 under a readable name; it is that interface (typed, so a SuspendLambda may implement it).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
