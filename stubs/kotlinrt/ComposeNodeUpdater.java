// kotlinrt.ComposeNodeUpdater stands for the compiled Compose helper that writes a node's composite key hash (`applyCompositeKeyHash` = o3.i_2.h: updateRememberedValue then apply the setter).
package kotlinrt;

public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int applied,
                                             kotlin.jvm.functions.Function2 block) {
        o3.i_2.h(hash, composer, applied, block);
    }
}
