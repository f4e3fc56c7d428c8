// Stands for kotlin.jvm.internal.Lambda under a readable name (a compiled lambda's base: its arity); it is that class.
package kotlinrt;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
