// B.l0_2 stands for androidx.compose.foundation.text.KeyboardOptions (new B.l0_2(capitalization, mask): mask bits 1..6 keep the other options' defaults): it holds the real options.
package B

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

class l0_2(capitalization: Int, mask: Int) {
    @JvmField
    val real: KeyboardOptions = if (mask and 1 != 0) KeyboardOptions.Default else KeyboardOptions(
        capitalization = when (capitalization) {
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        },
    )
}
