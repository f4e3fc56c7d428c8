// Stands for kotlin.jvm.functions.Function0 under a readable name (MainScreen's callbacks); it is that interface, and n3.a_2 is one.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
