// support.ComposeNodeUpdater is a readable name of o3.i_2's node key-hash update (applyKeyHash = Updater.set of the composite key hash): o3.i_2.h does the work.
package support;

public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    /** The node's composite key hash set (and remembered) through the setter. */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int applied, node.NodeSetter setter) {
        o3.i_2.h(hash, composer, applied, setter);
    }
}
