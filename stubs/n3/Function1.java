// Stands for kotlin.jvm.functions.Function1 under its readable name; it is that interface.
package n3;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
