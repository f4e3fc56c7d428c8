// Stands for kotlin.jvm.internal.Lambda; the real Lambda does the work.
package o3;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
