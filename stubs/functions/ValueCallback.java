// Stands for kotlin.jvm.functions.Function1 under another readable name; it is that interface (through n3.ValueCallback).
package functions;

public interface ValueCallback extends n3.ValueCallback {
}
