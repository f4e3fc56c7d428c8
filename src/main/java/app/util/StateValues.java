package app.util;

import androidx.compose.runtime.State;

/** Reads of a Compose state's value as a primitive, for the Java actions. */
public final class StateValues {
    private StateValues() {
    }

    /** The state's value as an int (it holds a number). */
    public static int intValue(State<?> state) {
        return ((Number) state.getValue()).intValue();
    }
}
