// P2.t_2: the push library's RemoteMessage (shortened): d its extras Bundle, e the data map (filled lazily by the service), f the notification part (P2.j_2).
package P2;

import android.os.Bundle;

public final class t_2 {
    public final Bundle d;
    public n.f_2 e;
    public j_2 f;

    public t_2(Bundle extras) {
        this.d = extras;
    }
}
