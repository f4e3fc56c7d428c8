// M3.A_2 stands for kotlinx.serialization.json.JsonPrimitiveSerializer (b = its descriptor, read from the real serializer)
package M3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

public final class A_2 {
    public static final SerialDescriptor b = JsonPrimitive.Companion.serializer().getDescriptor();
}
