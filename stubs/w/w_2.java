// w.w_2 stands for androidx.compose.foundation.lazy.LazyListState (a final Kotlin class): it holds the real state (`real`), which the real list and its scrolling read.
package w;

import androidx.compose.foundation.lazy.LazyListState;

public final class w_2 {
    public final LazyListState real;

    public w_2(LazyListState real) {
        this.real = real;
    }
}
