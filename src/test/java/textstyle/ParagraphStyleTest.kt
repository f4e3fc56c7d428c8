package textstyle

import androidx.compose.ui.text.style.TextIndent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ParagraphStyleTest {
    private val unspecified = ParagraphStyleKt.UnspecifiedLineHeight
    private val base = ParagraphStyle(3, 1, u2.b_2.J(20), TextIndent.None, null, null, 2, 1, null)

    @Test
    fun mergeTakesWhatTheOtherSpecifiesAndKeepsTheRest() {
        val other = ParagraphStyle(Int.MIN_VALUE, 2, unspecified, null, null, null, 0, Int.MIN_VALUE, null)
        val merged = base.merge(other)
        assertEquals(ParagraphStyle(3, 2, u2.b_2.J(20), TextIndent.None, null, null, 2, 1, null), merged)
        // Nothing specified that differs: the same instance comes back.
        assertSame(base, base.merge(ParagraphStyle(3, Int.MIN_VALUE, unspecified, null, null, null, 0, Int.MIN_VALUE, null)))
        // An unspecified line height is allowed; a negative one is not.
        assertThrows(IllegalStateException::class.java) {
            ParagraphStyle(Int.MIN_VALUE, Int.MIN_VALUE, u2.b_2.J(-1), null, null, null, 0, Int.MIN_VALUE, null)
        }
    }
}
