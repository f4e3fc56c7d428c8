// Stands for kotlin.jvm.internal.ReflectionFactory's lambda rendering (Reflection.renderLambdaToString).
package o3;

public final class x_2 {
    private x_2() {
    }

    public static String a(kotlin.jvm.internal.FunctionBase lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
