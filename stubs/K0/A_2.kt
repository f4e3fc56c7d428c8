// K0.A_2 stands for androidx.compose.ui.text.input.TextFieldValue: a the text (its a: the String), b the
// selection and c the composition (packed TextRanges, see E0.J_2).
package K0

import E0.J_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

class A_2(val value: TextFieldValue) {
    @JvmField
    val a: Text = Text(value.annotatedString)

    @JvmField
    val b: Long = J_2.raw(value.selection)

    @JvmField
    val c: J_2? = value.composition?.let { J_2(J_2.raw(it)) }

    /** The value's AnnotatedString; a is its text. */
    class Text(val string: AnnotatedString) {
        @JvmField
        val a: String = string.text
    }
}
