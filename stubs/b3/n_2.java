// Stands for kotlin.collections.CollectionsKt's collectionSizeOrDefault.
package b3;

public final class n_2 {
    private n_2() {
    }

    public static int l0(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
