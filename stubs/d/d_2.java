// d.d_2 stands for activity-compose's ComponentActivity.setContent helpers: a, DefaultActivityContentLayoutParams (wrap content both ways).
package d;

import android.view.ViewGroup;

public final class d_2 {
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private d_2() {
    }
}
