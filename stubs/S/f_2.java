// S.f_2 stands for androidx.compose.runtime.internal.ComposableLambdaKt (`b` = rememberComposableLambda(key, tracked = true, block); a plain Java Function3 block is handed on through an n3.f_2).
package S;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, true, block): remembered in the current slot, its block updated. */
    public static a_2 b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        a_2 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new a_2(key, adapt(block), true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) remembered;
        }
        lambda.update(adapt(block));
        return lambda;
    }

    /**
     * A Java content lambda written against the readable twins (functions.Function3, e.g. MainScreen:
     * `(runtime.Composer) composer`, `(layout.ScreenScope) scope`) is a plain Function3: it is handed on
     * through an n3.f_2, whose invoke gives it the composer (and receiver) as the n3 lambdas get them.
     * Kotlin lambdas, composable lambdas and n3.f_2 blocks pass as they are.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object adapt(Object block) {
        if (block instanceof kotlin.jvm.functions.Function3 && !(block instanceof n3.f_2)
                && !(block instanceof kotlin.jvm.internal.Lambda)
                && !(block instanceof androidx.compose.runtime.internal.ComposableLambda)) {
            kotlin.jvm.functions.Function3 plain = (kotlin.jvm.functions.Function3) block;
            return (n3.f_2) plain::invoke;
        }
        return block;
    }
}
