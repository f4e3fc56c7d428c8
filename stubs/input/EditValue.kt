// input.EditValue stands for androidx.compose.ui.text.input.TextFieldValue with its selection as the packed TextRange long; the real value holds the text.
package input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import text.RangeBits

class EditValue(val value: TextFieldValue) {
    val richText: AnnotatedString get() = value.annotatedString

    /** The selection, start in the high 32 bits and end in the low 32 bits. */
    val selectionBits: Long get() = RangeBits.pack(value.selection.start, value.selection.end)
}
