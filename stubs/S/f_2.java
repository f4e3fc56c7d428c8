// S.f_2 stands for androidx.compose.runtime.internal.ComposableLambdaKt (`b` = rememberComposableLambda(key, tracked = true, block)).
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
            lambda = new a_2(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (a_2) remembered;
        }
        lambda.update(block);
        return lambda;
    }
}
