package support

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** rememberScrollState(), for Support.rememberScroll */
@Composable
fun rememberScroll(): ScrollState = rememberScrollState()
