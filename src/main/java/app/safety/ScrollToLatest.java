package app.safety;

import kotlin.coroutines.Continuation;

/**
 * The chat list's effect, keyed on the item count: the first commit's IdleSyncCheck on the list's state (to item 0,
 * the newest at the bottom of the reversed list, when the list is near it).
 */
public final class ScrollToLatest implements n3.e_2 {
    public final w.w_2 listState;

    public ScrollToLatest(w.w_2 listState, Continuation completion) {
        this.listState = listState;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return new IdleSyncCheck(this.listState.real).run((Continuation) completion);
    }
}
