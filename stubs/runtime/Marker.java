// runtime.Marker is a readable name of the structural SnapshotMutationPolicy (`Structural` = structuralEqualityPolicy()); K.U_2.i holds the real one.
package runtime;

public final class Marker {
    private Marker() {
    }

    public static final K.U_2 Structural = K.U_2.i;
}
