// c3.b_2 stands for kotlin.collections.builders.ListBuilder (internal to the stdlib; what buildList fills, new c3.b_2(capacity)): a plain ArrayList does the work (the app's `build` hands back the list).
package c3;

import java.util.ArrayList;

public final class b_2 extends ArrayList<Object> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
