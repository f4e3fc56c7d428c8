// Stands for kotlin.jvm.functions.Function3 under its readable name; it is that interface.
package n3;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
