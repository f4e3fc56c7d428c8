<<<<<<< HEAD
// Stands for kotlin.collections.CollectionsKt's collectionSizeOrDefault.
package b3;

public final class n_2 {
    private n_2() {
    }

    public static int l0(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
=======
// b3.n_2 stands for kotlin.collections.CollectionsKt (l0 collectionSizeOrDefault); minimal until helper A's b3 lands
package b3;
public final class n_2 {
    public static int l0(Iterable it, int d) { return it instanceof java.util.Collection ? ((java.util.Collection) it).size() : d; }
>>>>>>> helper-c
}
