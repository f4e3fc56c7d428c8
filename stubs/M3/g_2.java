// M3.g_2 stands for kotlinx.serialization.json.JsonArraySerializer (b = its descriptor, read from the real serializer)
package M3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

public final class g_2 {
    public static final SerialDescriptor b = JsonArray.Companion.serializer().getDescriptor();
}
