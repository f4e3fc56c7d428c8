// Stands for kotlin.jvm.functions.Function1 under another readable name; it is that interface.
package n3;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
