// hashing.KeyHashes is a readable name of the compiled set-key-hash step of a layout node (Updater.set of the compound key hash): o3.i_2.h does the work on the real composer.
package hashing;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int hash, androidx.compose.runtime.Composer composer, int applied,
                              kotlin.jvm.functions.Function2 block) {
        o3.i_2.h(hash, composer, applied, block);
    }
}
