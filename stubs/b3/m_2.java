// Stands for kotlin.collections.ArraysKt (asList).
package b3;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** Array.asList() */
    public static List i0(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** IntArray.asList() */
    public static List i0(int[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
