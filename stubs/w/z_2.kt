// w.z_2's @Composable half: rememberLazyListState() and one w.w_2 remembered for that state (so the callers' changed() sees the same object).
@file:JvmName("z_2State")
package w

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberListState(): w_2 {
    val state = rememberLazyListState()
    return remember(state) { w_2(state) }
}
