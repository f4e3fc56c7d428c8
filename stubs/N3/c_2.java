// N3.c_2 stands for kotlinx.serialization.json.internal.JsonDecodingException
package N3;

import kotlinx.serialization.SerializationException;

public class c_2 extends SerializationException {
    public c_2(String message) {
        super(message);
    }
}
