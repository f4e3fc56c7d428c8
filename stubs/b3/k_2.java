// Stands for kotlin.collections.CollectionsKt / ArraysKt (listOfNotNull, fill).
package b3;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    /** listOfNotNull(vararg elements) */
    public static List v0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }

    /** Array.fill(null, fromIndex, toIndex) */
    public static void s0(Object[] array, int fromIndex, int toIndex) {
        kotlin.collections.ArraysKt.fill(array, null, fromIndex, toIndex);
    }
}
