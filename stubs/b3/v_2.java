// Stands for kotlin.collections.EmptyMap; d is Kotlin's empty map.
package b3;

public final class v_2 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();

    private v_2() {
    }
}
