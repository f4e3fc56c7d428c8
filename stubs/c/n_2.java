// c.n_2 stands for androidx.activity.ComponentDialog: it is that class; f is its OnBackPressedDispatcher (the field the compiled subclasses read).
package c;

import android.content.Context;
import androidx.activity.OnBackPressedDispatcher;

public class n_2 extends androidx.activity.ComponentDialog {
    /** onBackPressedDispatcher */
    public final OnBackPressedDispatcher f;

    public n_2(Context context, int themeResId) {
        super(context, themeResId);
        this.f = getOnBackPressedDispatcher();
    }
}
