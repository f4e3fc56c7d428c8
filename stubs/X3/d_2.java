// kotlin.collections.CollectionsKt (shortened name, a class merged with UI helpers): S(element) is listOf(element).
package X3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {}

    public static List S(Object element) {
        return CollectionsKt.listOf(element);
    }
}
