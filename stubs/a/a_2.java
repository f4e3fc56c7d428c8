// kotlin.collections.SetsKt (shortened name, a class merged with other helpers): m0(elements) is setOf(*elements).
package a;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class a_2 {
    private a_2() {}

    public static Set m0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
