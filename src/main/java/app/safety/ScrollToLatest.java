package app.safety;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;

/**
 * The chat list's effect, keyed on the item count: scrolls the list to its last item (nothing while the list
 * is empty).
 */
public final class ScrollToLatest implements n3.e_2 {
    public final w.w_2 listState;

    public ScrollToLatest(w.w_2 listState, Continuation completion) {
        this.listState = listState;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        LazyListState state = this.listState.real;
        int count = state.getLayoutInfo().getTotalItemsCount();
        if (count == 0) {
            return a3.z_2.a;
        }
        return state.scrollToItem(count - 1, 0, (Continuation) completion);
    }
}
