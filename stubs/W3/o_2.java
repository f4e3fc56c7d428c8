// okhttp3.internal.http2.Http2Connection (shortened name), over a real one: a(connectionCode, streamCode, cause) is close; a code is an ErrorCode's ordinal + 1.
package W3;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public class o_2 {
    public final Http2Connection connection;

    public o_2(Http2Connection connection) {
        this.connection = connection;
    }

    public final void a(int connectionCode, int streamCode, IOException cause) {
        connection.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
