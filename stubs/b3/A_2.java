// Stands for kotlin.collections.MapsKt (mapOf, getValue, mapCapacity, toMutableMap).
package b3;

import java.util.Map;

public final class A_2 {
    private A_2() {
    }

    /** mapOf(vararg pairs) */
    public static Map C0(a3.j_2... pairs) {
        return kotlin.collections.MapsKt.mapOf(a3.j_2.toPairs(pairs));
    }

    /** Map.getValue(key) */
    public static Object z0(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize) */
    public static int A0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** Map.toMutableMap() */
    public static Map G0(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
