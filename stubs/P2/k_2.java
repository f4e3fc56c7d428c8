// P2.k_2 stands for the push library's intent handler (a = handle the intent); the push stand-in has no own handler, the implementer does the work.
package P2;

import android.content.Intent;

public interface k_2 {
    void a(Intent intent);
}
