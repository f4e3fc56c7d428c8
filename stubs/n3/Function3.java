// Stands for kotlin.jvm.functions.Function3 under its readable name; it is that interface.
package n3;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
