// composable.ComposableLambdas is a readable name of androidx.compose.runtime.internal.ComposableLambdaKt: `remember` = rememberComposableLambda(key, true, block), S.f_2.b.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static S.a_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return S.f_2.b(key, block, composer);
    }
}
