// lambda.ComposableLambdaKt is a readable name of androidx.compose.runtime.internal.ComposableLambdaKt: `composableLambda(key, block, composer)` = rememberComposableLambda(key, true, block), S.f_2.b.
package lambda;

public class ComposableLambdaKt {
    protected ComposableLambdaKt() {
    }

    public static S.a_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return S.f_2.b(key, block, composer);
    }
}
