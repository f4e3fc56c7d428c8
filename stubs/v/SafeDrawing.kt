// The @Composable half of v.WindowInsetsView: WindowInsets.safeDrawing read in the composition.
package v

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

@Composable
fun safeDrawingInsets(): WindowInsets = WindowInsets.safeDrawing
