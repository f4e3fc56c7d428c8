// w.z_2 stands for androidx.compose.foundation.lazy.LazyListStateKt (a: rememberLazyListState() with its defaults, seen as w.w_2): the real composable remembers the state.
package w;

import androidx.compose.runtime.Composer;

public final class z_2 {
    private z_2() {
    }

    /** rememberLazyListState() (item 0, offset 0), one w.w_2 remembered with it */
    public static w_2 a(Composer composer) {
        return z_2State.rememberListState(composer, 0);
    }
}
