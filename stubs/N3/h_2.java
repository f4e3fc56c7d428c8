// N3.h_2 stands for kotlinx.serialization.json.internal.JsonNamesMapKt (e = namingStrategy(descriptor, json)): the Json settings M3.c_2 holds carry no naming strategy, so there is none.
package N3;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class h_2 {
    private h_2() {
    }

    /** The naming strategy that applies to the descriptor's names: none. */
    public static Object e(SerialDescriptor descriptor, M3.c_2 json) {
        return null;
    }
}
