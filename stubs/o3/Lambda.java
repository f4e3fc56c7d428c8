// Stands for kotlin.jvm.internal.Lambda under its readable name; reaches it through o3.l_2.
package o3;

public abstract class Lambda extends l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
