// app.io.IoUtils stands for kotlin.io's ByteStreamsKt: readBytes(stream), the rest of the stream; kotlin-stdlib does the work.
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {
    private IoUtils() {
    }

    /** InputStream.readBytes() */
    public static byte[] readBytes(InputStream stream) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
