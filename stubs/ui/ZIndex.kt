// ui.ZIndexElement stands for androidx.compose.ui.ZIndexElement (internal in compose-ui): Modifier.zIndex, the overlay above its siblings (1f).
package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

fun ZIndexElement(): W.o_2 = W.o_2.of(Modifier.zIndex(1f))
