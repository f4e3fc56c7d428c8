// Stands for the same compiled Compose helper as o3.i_2.h under a readable name (set = h).
package o3;

public final class ComposeNodeUpdater extends i_2 {
    private ComposeNodeUpdater() {
    }

    public static void set(int hash, androidx.compose.runtime.Composer composer, int applied,
                           kotlin.jvm.functions.Function2 block) {
        h(hash, composer, applied, block);
    }
}
