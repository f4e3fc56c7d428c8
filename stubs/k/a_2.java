// k.a_2 stands for the compiler's merged Kotlin stdlib helpers (G = kotlin.io File.readBytes, x = compareValues of longs, D = coroutine intrinsics' intercepted)
package k;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static byte[] G(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static int x(long first, long second) {
        return Long.compare(first, second);
    }

    public static Continuation D(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
