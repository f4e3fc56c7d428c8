// M3.l_2 stands for kotlinx.serialization.json.JsonElementKt (a = JsonPrimitive.booleanOrNull)
package M3;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class l_2 {
    public static Boolean a(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }
}
