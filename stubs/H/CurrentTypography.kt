// The @Composable half of H.Z0_2: the theme's typography (material3's LocalTypography is internal, MaterialTheme.typography reads it).
package H

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

@Composable
fun currentTypography(): Typography = MaterialTheme.typography
