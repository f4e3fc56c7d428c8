// Stands for kotlin.jvm.functions.Function2 under its readable name; it is that interface.
package n3;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
