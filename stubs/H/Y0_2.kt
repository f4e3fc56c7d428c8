// H.Y0_2 stands for androidx.compose.material3.Typography (g: titleLarge), seen over the real one MaterialTheme gives (currentTypography, for H.Z0_2).
package H

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class Y0_2(@JvmField val real: Typography) {
    /** titleLarge */
    @JvmField
    val g: TextStyle = real.titleLarge
}

/** MaterialTheme.typography (material3's LocalTypography is internal). */
@Composable
fun currentTypography(): Typography = MaterialTheme.typography
