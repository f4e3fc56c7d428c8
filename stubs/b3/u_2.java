// Stands for kotlin.collections.EmptyList; d is Kotlin's empty list.
package b3;

public final class u_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
}
