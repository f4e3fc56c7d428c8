// text.Paragraph is a readable name of androidx.compose.ui.text.Paragraph; Paragraph(intrinsics, maxLines, ellipsis, constraints) is ParagraphKt's Paragraph with the constraints as their packed long, laid out by the real one.
package text

import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

typealias Paragraph = androidx.compose.ui.text.Paragraph

/** Constraints (a value class) from its packed long, through the class's own boxing method. */
private val boxConstraints = Constraints::class.java.getMethod("box-impl", java.lang.Long.TYPE)

fun Paragraph(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
    androidx.compose.ui.text.Paragraph(
        intrinsics, boxConstraints.invoke(null, constraints) as Constraints, maxLines, ellipsis
    )
