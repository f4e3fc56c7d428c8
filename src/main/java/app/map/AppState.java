/*
 * Holds app-wide theme state: a dark-mode StateCell that starts as false, a FlowSource built over
 * that same cell, and an optional theme listener that callers assign.
 */
package app.map;

import app.auth.AuthCallback;
import app.sync.FlowBuilders;
import app.sync.FlowSource;
import app.sync.StateCell;

public abstract class AppState {
    public static final FlowSource darkModeFlow;
    public static final StateCell darkModeState;
    public static AuthCallback themeListener;

    static {
        StateCell stateCell = FlowBuilders.MutableStateFlow(Boolean.FALSE);
        darkModeState = stateCell;
        darkModeFlow = new FlowSource(stateCell);
    }
}
