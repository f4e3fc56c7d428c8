// H.H_2's @Composable half: OutlinedTextFieldDefaults.colors with the focused border colour given (packed long) or its default.
@file:JvmName("H_2Colors")
package H

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun outlinedColors(focusedBorder: Long, mask: Int): P0_2 = P0_2(
    if (mask and (1 shl 11) != 0) OutlinedTextFieldDefaults.colors()
    else OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(focusedBorder.toULong()))
)
