// Stands for kotlin.collections.CollectionsKt (joinToString, plus, sortedWith, takeLast, toList, ...).
package b3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class l_2 {
    protected l_2() {
    }

    /**
     * joinToString with Kotlin's default-argument mask: bit 1 prefix, 2 postfix, 3 limit, 4 truncated,
     * 5 transform left at their defaults.
     */
    public static String v0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** Iterable.minus(element) */
    public static List y0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** Collection.plus(element) */
    public static ArrayList A0(Collection collection, Object element) {
        return new ArrayList(CollectionsKt.plus(collection, element));
    }

    /** Collection.plus(elements) */
    public static ArrayList z0(Collection collection, Iterable elements) {
        return new ArrayList(CollectionsKt.plus(collection, elements));
    }

    /** sortedWith(comparator) */
    public static List B0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** List.takeLast(n) */
    public static List D0(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toHashSet() */
    public static HashSet F0(Iterable iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /** toList() */
    public static List G0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Collection.toMutableList() */
    public static ArrayList H0(Collection collection) {
        return new ArrayList(CollectionsKt.toMutableList(collection));
    }

    /** contains(element) */
    public static boolean o0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** List.first() */
    public static Object q0(List list) {
        return CollectionsKt.first(list);
    }

    /** List.last() */
    public static Object w0(List list) {
        return CollectionsKt.last(list);
    }
}
