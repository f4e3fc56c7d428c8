// lazy.ListStates stands for androidx.compose.foundation.lazy.LazyListStateKt (remember = rememberLazyListState with its defaults); the real composable remembers the state.
package lazy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class ListStates {
    private ListStates() {
    }

    /** rememberLazyListState() at item 0, offset 0 (both defaults). */
    public static LazyListState remember(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
