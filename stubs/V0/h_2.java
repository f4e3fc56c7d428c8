// V0.h_2 stands for androidx.concurrent.futures.AbstractResolvableFuture (i its compare-and-set helper, j the marker of a null value, c complete); it holds a real ResolvableFuture, which does the work.
package V0;

import androidx.concurrent.futures.ResolvableFuture;

public abstract class h_2 {
    /** The stored form of a null value. */
    public static final Object j = new Object();

    /** The compare-and-set of a future's value. */
    public static final Cas i = new Cas();

    public final ResolvableFuture<Object> real = ResolvableFuture.create();

    /** complete: the real future already ran its listeners when it was set. */
    public static void c(h_2 future) {
    }

    public static final class Cas {
        /** Sets the future's value when it has none yet (expect null); false when it had one. */
        public boolean j(h_2 future, Object expect, Object update) {
            if (expect != null) return false;
            return future.real.set(update == h_2.j ? null : update);
        }
    }
}
