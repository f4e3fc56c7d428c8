// Stands for kotlin.collections.CollectionsKt (shortened name): H0 is toMutableList(collection).
package b3;

import java.util.ArrayList;
import java.util.Collection;

public final class l_2 {
    private l_2() {
    }

    public static ArrayList H0(Collection collection) {
        return new ArrayList(collection);
    }
}
