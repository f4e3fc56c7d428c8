// Stands for kotlin.collections.CollectionsKt (shortened name): n0 is addAll(collection, elements).
package b3;

import java.util.Collection;

public final class r_2 {
    private r_2() {
    }

    public static boolean n0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
