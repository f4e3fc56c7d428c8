/*
 * Holds a label, description, enabled flag and n3.c_2 callback, and when invoked casts its first
 * argument to K.p_2 and hands all four values plus that object to a row renderer picked by mode.
 * Mode 0 uses ToneController.play, and every other mode uses AppUtils.ShowSwitchRow. Both branches
 * return a3.z_2.a.
 */
package app.safety;

import app.driver2.AppUtils;
import app.offer.ui.ToneController;

public final class ActionContent
implements n3.e_2 {
    public final int mode;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final n3.c_2 callback;

    public ActionContent(String str, String str2, boolean flag, n3.c_2 valueCallback, int i, int mode) {
        this.mode = mode;

        this.label = str;
        this.description = str2;
        this.enabled = flag;
        this.callback = valueCallback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Any mode other than 0 falls to the default branch, so values such as 1 and 7 behave the
        // same.
        switch (mode) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                // The final int argument differs by branch: K.d_2.Y(1) here, K.d_2.Y(3079) in the
                // default branch.
                int changed = K.d_2.Y(1);
                String label = this.label;
                String description = this.description;
                boolean enabled = this.enabled;
                n3.c_2 callback = this.callback;

                ToneController.play(label, description, enabled, callback, composer, changed);

                return a3.z_2.a;
            }

            default: {
                K.p_2 composer2 = (K.p_2) obj;
                int changed2 = K.d_2.Y(3079);
                String label2 = this.label;
                String description2 = this.description;
                boolean enabled2 = this.enabled;
                n3.c_2 callback2 = this.callback;

                AppUtils.ShowSwitchRow(label2, description2, enabled2, callback2, composer2, changed2);

                return a3.z_2.a;
            }
        }
    }
}
