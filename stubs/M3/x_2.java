// M3.x_2 stands for kotlinx.serialization.json.JsonObjectSerializer (b = its descriptor, read from the real serializer)
package M3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

public final class x_2 {
    public static final SerialDescriptor b = JsonObject.Companion.serializer().getDescriptor();
}
