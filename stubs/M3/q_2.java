// M3.q_2 stands for kotlinx.serialization.json.JsonLiteralSerializer (a = its descriptor; the class is private, so it is read from JsonElement's descriptor, element 2 "JsonLiteral")
package M3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class q_2 {
    public static final SerialDescriptor a = JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(2);
}
