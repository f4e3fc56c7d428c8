// Y.c_2 stands for Compose UI's content-capture manager of a composition view (a the AndroidComposeView); the view does the work.
package Y;

import android.view.View;

public class c_2 {
    public final View a;

    public c_2(View view) {
        this.a = view;
    }
}
