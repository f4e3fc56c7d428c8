package app.driver;

/**
 * A driver's session as ActionRunner kind 14 uses it (the retry after a lost session: the driver
 * is shown offline, bootstrap starts again, the status is asked for anew): its online flag and its
 * status refresh, which DriverStatusManager does. Written from that caller; no caller in the first
 * commit makes that kind.
 */
public final class DriverSession {
    /** The online flag the session shows (a MutableStateFlow under its shortened name). */
    public final C3.H_2 onlineState;
    public final DriverStatusManager manager;

    public DriverSession(DriverStatusManager manager, C3.H_2 onlineState) {
        this.manager = manager;
        this.onlineState = onlineState;
    }

    /** The driver's status is loaded again (DriverStatusManager.syncDriverStatus). */
    public final void refreshStatus() {
        manager.syncDriverStatus();
    }
}
