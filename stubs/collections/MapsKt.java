// collections.MapsKt is a readable name of kotlin.collections.MapsKt's getValue, called with the key first (getValue(key, map)): MapsKt.getValue(map, key) does the work (a missing key throws NoSuchElementException).
package collections;

public final class MapsKt {
    private MapsKt() {
    }

    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
