// Stands for kotlin.jvm.functions.Function0 under its readable name; it is that interface.
package n3;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
