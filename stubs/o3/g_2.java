// Stands for kotlin.jvm.internal.FunctionBase; c() is getArity().
package o3;

public interface g_2 extends kotlin.jvm.internal.FunctionBase<Object> {
    int c();

    @Override
    default int getArity() {
        return c();
    }
}
