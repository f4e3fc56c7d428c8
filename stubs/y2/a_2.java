// y2.a_2 stands for the components library's CustomThreadFactory settings (c the thread priority, d the StrictMode policy, null for none).
package y2;

import android.os.StrictMode;

public class a_2 {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
