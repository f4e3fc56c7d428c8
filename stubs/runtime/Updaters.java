// runtime.Updaters is a readable name of androidx.compose.runtime.Updater: `set(composer, value, block)` = Updater.set, K.d_2.V.
package runtime;

public final class Updaters {
    private Updaters() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        K.d_2.V(composer, value, block);
    }
}
