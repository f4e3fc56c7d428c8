package app.actions;

/**
 * ChatUiKt's name for ActionRunner's (target, kind, arg) actions it remembers (kind 4 opens an attachment that
 * has not expired, kind 5 sends the draft and clears it), as the n3.a_2 ChatUiKt casts them to: ActionRunner
 * does the work.
 */
public final class BoundAction implements n3.a_2 {
    public final ActionRunner runner;

    public BoundAction(Object target, int kind, Object arg) {
        this.runner = new ActionRunner(target, kind, arg);
    }

    @Override
    public final Object a() {
        return this.runner.invoke();
    }
}
