// collections.ListUtil is a readable name of CollectionsKt (contains(iterable, element)): kotlin.collections does the work.
package collections;

public final class ListUtil {
    private ListUtil() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
