package app.driver2;

import androidx.compose.runtime.MutableState;

/**
 * Written from its callers (state-setting lambdas): the outlined boxed write of a Boolean into a
 * Compose MutableState. Its other members (UI helpers) are not given here.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void setBooleanValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
