// androidx.compose.foundation.e_2 stands for foundation's verticalScroll modifier built on a scroll state (the first-commit e_2.java, its compiled composed factory, stays out with its package's copies): this modifier is the real Modifier.verticalScroll chain.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class e_2(scrollState: ScrollState) : Modifier by Modifier.verticalScroll(scrollState)
