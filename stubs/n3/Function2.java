// Stands for kotlin.jvm.functions.Function2 under its readable name; it is that interface.
package n3;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
