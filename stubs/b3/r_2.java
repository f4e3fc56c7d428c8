// Stands for kotlin.collections.CollectionsKt's MutableCollection.addAll(Iterable).
package b3;

public final class r_2 {
    private r_2() {
    }

    public static boolean n0(java.util.Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
