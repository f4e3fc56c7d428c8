/*
 * Merges override values into a ParagraphStyle, and each argument has its own marker for
 * unspecified. The markers are Integer.MIN_VALUE for textAlign, textDirection and hyphens, 0 for
 * lineBreak, null for the object fields, and a true u2.b_2.K result for lineHeight. An unspecified
 * argument keeps the base value and a specified one replaces it.
 */
package textstyle;

import Q0.m_2;
import Q0.n_2;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

public abstract class ParagraphStyleKt {
    /**
     * Matches the 0 that merge treats as an unspecified lineBreak; the other int fields use
     * Integer.MIN_VALUE instead.
     */
    public static final int UnspecifiedInt = 0;

    public static final long UnspecifiedLineHeight;

    static {
        n_2[] types = m_2.b;
        UnspecifiedLineHeight = m_2.c;
    }

    /**
     * Returns a style whose values are taken from the given arguments where they are specified,
     * and from {@code paragraphStyle} otherwise.
     */
    public static final ParagraphStyle merge(ParagraphStyle paragraphStyle, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, LanguageSource photolanguageSource, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        // Nothing to override: every argument is unspecified or equal to the current value.
        if ((textAlign == Integer.MIN_VALUE || textAlign == paragraphStyle.textAlign)
                && (u2.b_2.K(lineHeight) || m_2.a(lineHeight, paragraphStyle.lineHeight))
                && (textIndent == null || textIndent.equals(paragraphStyle.textIndent))
                && (textDirection == Integer.MIN_VALUE || textDirection == paragraphStyle.textDirection)
                && (photolanguageSource == null || photolanguageSource.equals(paragraphStyle.platformStyle))
                && (lineHeightStyle == null || lineHeightStyle.equals(paragraphStyle.lineHeightStyle))
                && (lineBreak == 0 || lineBreak == paragraphStyle.lineBreak)
                && (hyphens == Integer.MIN_VALUE || hyphens == paragraphStyle.hyphens)
                && (textMotion == null || textMotion.equals(paragraphStyle.textMotion))) {
            // When nothing would change, the base instance itself is returned, and no new style is
            // built and no line-height check runs.
            return paragraphStyle;
        }

        long lineHeightSpecified = u2.b_2.K(lineHeight) ? paragraphStyle.lineHeight : lineHeight;
        TextIndent indent = textIndent == null ? paragraphStyle.textIndent : textIndent;
        int textAlignSpecified = textAlign == Integer.MIN_VALUE ? paragraphStyle.textAlign : textAlign;
        int directionSpecified = textDirection == Integer.MIN_VALUE ? paragraphStyle.textDirection : textDirection;
        // Works the same as taking photolanguageSource unless it is null, and falling back to the
        // base's platformStyle in that case.
        LanguageSource extraInfo = (paragraphStyle.platformStyle == null || photolanguageSource != null) ? photolanguageSource : paragraphStyle.platformStyle;
        LineHeightStyle heightStyleSpecified = lineHeightStyle == null ? paragraphStyle.lineHeightStyle : lineHeightStyle;
        int lineBreakSpecified = lineBreak == 0 ? paragraphStyle.lineBreak : lineBreak;
        int hypersSpecified = hyphens == Integer.MIN_VALUE ? paragraphStyle.hyphens : hyphens;
        TextMotion motion = textMotion == null ? paragraphStyle.textMotion : textMotion;
        // For example, with a base textAlign of 3, an argument of Integer.MIN_VALUE keeps 3 and an
        // argument of 5 gives 5. Building the new style runs the constructor's negative
        // line-height check again.
        return new ParagraphStyle(textAlignSpecified, directionSpecified, lineHeightSpecified, indent, extraInfo, heightStyleSpecified, lineBreakSpecified, hypersSpecified, motion);
    }
}
