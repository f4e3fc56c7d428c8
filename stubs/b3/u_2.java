<<<<<<< HEAD
// Stands for kotlin.collections.EmptyList; d is Kotlin's empty list.
package b3;

public final class u_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
=======
// b3.u_2 stands for kotlin.collections.EmptyList (d = the instance); minimal until helper A's b3 lands
package b3;
public final class u_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();
>>>>>>> helper-c
}
