// Stands for kotlin.jvm.internal.Intrinsics under its readable name; o3.k_2 does the work.
package o3;

public final class Intrinsics extends k_2 {
    private Intrinsics() {
    }
}
