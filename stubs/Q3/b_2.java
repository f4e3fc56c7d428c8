// okhttp3.internal.Util (shortened name): c(closeable) is closeQuietly.
package Q3;

import java.io.Closeable;

public final class b_2 {
    private b_2() {}

    public static void c(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
