// jvm.ComposeNodeUpdater stands for the compiled Compose helper that writes a node's composite key hash (`updateKeyHash` = o3.i_2.h: updateRememberedValue then apply the setter).
package jvm;

public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int applied,
                                     kotlin.jvm.functions.Function2 block) {
        o3.i_2.h(hash, composer, applied, block);
    }
}
