// N3.g_2 stands for kotlinx.serialization.json.internal.JsonException (a SerializationException with its message).
package N3;

import kotlinx.serialization.SerializationException;

public class g_2 extends SerializationException {
    public g_2(String message) {
        super(message);
    }
}
