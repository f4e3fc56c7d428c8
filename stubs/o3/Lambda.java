// Stands for kotlin.jvm.internal.Lambda under its readable name.
package o3;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
