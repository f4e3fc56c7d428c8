/*
 * Takes a Boolean, stores it in shared preferences under a key picked by mode, and then adds 1 to
 * an integer counter state. Blocks that are keyed on that counter therefore see a new value and
 * read again.
 */
package app.safety;

import android.content.Context;

import app.offer.ui.ToneController;

/**
 * Stores a toggle in the quadevio.screen preferences. Mode 0 writes key keep, and any other mode
 * writes key saver.
 */
public final class PreferenceToggleCallback implements n3.c_2 {
    public final int mode;
    public final K.a0_2 state;
    public final Context context;

    public PreferenceToggleCallback(Context context, K.a0_2 mutableState, int mode) {

        this.mode = mode;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object g(Object object) {

        int mode = this.mode;
        // The argument is unboxed directly, so null throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        boolean checked = (Boolean) object;

        switch (mode) {
            case 0: {
                Context context = this.context;

                o3.k_2.e(context, "context");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read straight after sees the new value.
                context.getSharedPreferences("quadevio.screen", 0).edit().putBoolean("keep", checked).apply();
                K.a0_2 state = this.state;
                // The counter goes up by one after each write, for example from 4 to 5, whether or
                // not the stored value actually changed.
                state.setValue(ToneController.readInt(state) + 1);

                return  a3.z_2.a;
            }

            default: {
                Context context = this.context;

                o3.k_2.e(context, "context");
                context.getSharedPreferences("quadevio.screen", 0).edit().putBoolean("saver", checked).apply();
                K.a0_2 state = this.state;
                state.setValue(ToneController.readInt(state) + 1);

                return  a3.z_2.a;
            }
        }
    }
}
