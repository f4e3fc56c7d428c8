package app.safety;

/**
 * The start button of the start-recording modal (ScreenLambda's default kind): it remembers the
 * mode as the pending one, clears the denied flag, closes the notice and asks for the mode's
 * permissions through the launcher (ActionRunner kind 16, as the capture request's Allow), whose
 * result starts the recording. Written from its caller.
 */
public final class RecordingStartAction implements n3.a_2 {
    public final String mode;
    public final d.g_2 launcher;
    public final K.a0_2 notice;
    public final K.a0_2 permissionDenied;
    public final K.a0_2 pendingMode;

    public RecordingStartAction(String mode, d.g_2 launcher, K.a0_2 notice, K.a0_2 permissionDenied, K.a0_2 pendingMode) {
        this.mode = mode;
        this.launcher = launcher;
        this.notice = notice;
        this.permissionDenied = permissionDenied;
        this.pendingMode = pendingMode;
    }

    @Override
    public final Object a() {
        this.pendingMode.setValue(this.mode);
        this.permissionDenied.setValue(Boolean.FALSE);
        this.notice.setValue(null);
        new app.actions.ActionRunner(this.launcher, 16, this.mode).invoke();
        return a3.z_2.a;
    }
}
