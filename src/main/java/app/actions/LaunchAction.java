package app.actions;

/**
 * The recording request's allow button (kind 16: ask for the recording permissions of the
 * requested mode through the launcher), as the n3 function its caller casts it to;
 * {@link ActionRunner} does the work.
 */
public final class LaunchAction implements n3.a_2 {
    public final ActionRunner action;

    public LaunchAction(d.g_2 launcher, int kind, String mode) {
        this.action = new ActionRunner(launcher, kind, mode);
    }

    @Override
    public final Object a() {
        return this.action.invoke();
    }
}
