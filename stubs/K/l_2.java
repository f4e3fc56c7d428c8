// K.l_2 stands for androidx.compose.runtime.Composer.Companion: `a` is Composer.Empty as the shortened composer members (K.p_2.L / f0) hand it out, typed K.U_2 by its callers.
package K;

public final class l_2 {
    private l_2() {
    }

    /** The marker K.p_2.L() returns for Composer.Empty (and f0 turns back into it). */
    public static final U_2 a = new U_2(androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
}
