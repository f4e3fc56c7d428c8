// b3.A_2 stands for kotlin.collections.MapsKt (A0 mapCapacity, G0 toMutableMap, C0 mapOf); minimal until helper A's b3 lands
package b3;
import java.util.*;
public final class A_2 {
    public static int A0(int n) { return kotlin.collections.MapsKt.mapCapacity(n); }
    public static Map G0(Map m) { return new LinkedHashMap(m); }
    public static Map C0(a3.j_2... pairs) { return kotlin.collections.MapsKt.mapOf(a3.j_2.toPairs(pairs)); }
}
