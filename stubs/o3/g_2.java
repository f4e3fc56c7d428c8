// Stands for kotlin.jvm.internal.FunctionBase; c() is getArity().
package o3;

public interface g_2<R> extends kotlin.jvm.internal.FunctionBase<R> {
    int c();

    @Override
    default int getArity() {
        return c();
    }
}
