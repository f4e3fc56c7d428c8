// Stands for kotlin.jvm.internal.FunctionReferenceImpl; the real class does the work.
package o3;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
