package app.map;

import kotlin.jvm.functions.Function0;

/**
 * A click handler under the name the note buttons use: the mode and action are ChainedCallback's,
 * which does the work.
 */
public final class ClickAction implements Function0 {
    private final ChainedCallback callback;

    public ClickAction(Function0 action, int mode) {
        this.callback = new ChainedCallback(action, mode);
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
