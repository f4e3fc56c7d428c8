// internal.ComposeNodeUpdater stands for the compiled Compose helpers of o3.i_2 under a readable name (updateKeyHash = h, the node's key-hash update; concat = d, a three-part string template); o3.i_2 does the work.
package internal;

public final class ComposeNodeUpdater extends o3.i_2 {
    private ComposeNodeUpdater() {
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int applied,
                                     kotlin.jvm.functions.Function2 block) {
        h(hash, composer, applied, block);
    }

    public static String concat(String a, String b, String c) {
        return d(a, b, c);
    }
}
