// common.SharedFunctions: kotlin.io's stream helpers under a readable name (readBytes: ByteStreamsKt.readBytes, the rest of a stream); the stdlib does the work.
package common;

import java.io.InputStream;

public final class SharedFunctions {
    private SharedFunctions() {}

    public static byte[] readBytes(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }
}
