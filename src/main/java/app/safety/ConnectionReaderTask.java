/*
 * Runs one of two jobs from a(), picked by the constructor used. The first hands its string to the
 * n3.c_2 callback. The second drives a reader over a connection, requires its first read to
 * succeed, and reports a normal end, an IO failure or any other failure to the connection with a
 * different pair of codes.
 */
package app.safety;

import java.io.IOException;

public final class ConnectionReaderTask implements n3.a_2 {
    /**
     * 0 means the string-and-callback job; the reader constructor sets 1, which falls to the
     * default branch.
     */
    public final int variant;

    public final Object first;

    public final Object second;

    public ConnectionReaderTask(String first, n3.c_2 second) {
        variant = 0;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    ((n3.c_2) this.second).g((String) this.first);
                    return a3.z_2.a;
                }
            default:
                {
                    W3.o_2 connection = (W3.o_2) this.first;
                    W3.s_2 reader = (W3.s_2) this.second;
                    // Reads frames until the stream ends, then closes the connection with the matching error codes.
                    try {
                        // A false first read becomes an IOException, so a missing preface goes
                        // through the same close path as a read failure.
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.a(false, this)) {}
                    } catch (IOException e) {
                        connection.a(2, 2, e);
                        okhttp3.internal.Util.closeQuietly(reader);
                        return a3.z_2.a;
                    } catch (Throwable t) {
                        connection.a(3, 3, null);
                        okhttp3.internal.Util.closeQuietly(reader);
                        throw t;
                    }
                    connection.a(1, 9, null);
                    okhttp3.internal.Util.closeQuietly(reader);
                    return a3.z_2.a;
                }
        }
    }

    public ConnectionReaderTask(W3.o_2 first, W3.s_2 second) {
        variant = 1;
        this.first = first;
        this.second = second;
    }
}
