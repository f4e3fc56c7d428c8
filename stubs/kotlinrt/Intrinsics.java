// Stands for kotlin.jvm.internal.Intrinsics under another readable name; o3.k_2 does the work.
package kotlinrt;

public final class Intrinsics extends o3.k_2 {
    private Intrinsics() {
    }
}
