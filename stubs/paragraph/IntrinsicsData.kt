// paragraph.IntrinsicsData stands for androidx.compose.ui.text.ParagraphIntrinsics (the factory taking a font resolver before the density); the real ParagraphIntrinsics measures.
package paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

fun IntrinsicsData(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density,
): ParagraphIntrinsics = ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontFamilyResolver)
