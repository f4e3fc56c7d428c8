// composables.ComposableLambdas is a readable name of androidx.compose.runtime.internal.ComposableLambdaKt: `rememberComposableLambda` = rememberComposableLambda(key, true, block), S.f_2.b.
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static S.a_2 rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return S.f_2.b(key, block, composer);
    }
}
