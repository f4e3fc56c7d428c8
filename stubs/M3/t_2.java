// M3.t_2 stands for kotlinx.serialization.json.JsonNullSerializer (b = its descriptor, read from the real serializer)
package M3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.*;

public final class t_2 {
    public static final SerialDescriptor b = JsonNull.INSTANCE.serializer().getDescriptor();
}
