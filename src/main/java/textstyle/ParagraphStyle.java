/*
 * Holds paragraph-level text settings as an immutable value. The constructor stores nine fields
 * and rejects a negative line height, and merge lays another style over this one through
 * ParagraphStyleKt.merge. equals, hashCode and toString all cover the same nine fields, so styles
 * compare and hash by value.
 */
package textstyle;

import Q0.m_2;
import Q0.n_2;
import P0.Hyphens;
import P0.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import P0.TextAlign;
import P0.TextDirection;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed value that equals m_2.c when unspecified, the same constant that ParagraphStyleKt
     * exposes as UnspecifiedLineHeight.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final LanguageSource platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, LanguageSource photolanguageSource,
                          LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = photolanguageSource;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // Line height is accepted when it equals the unspecified constant or when the number read
        // by m_2.c(lineHeight) is at least 0. A reading of -1 throws with the message lineHeight
        // can't be negative (-1.0), and NaN also fails the >= test.
        if (!m_2.a(lineHeight, m_2.c) && !(m_2.c(lineHeight) >= 0.0f)) {
            throw new IllegalStateException(("lineHeight can't be negative (" + m_2.c(lineHeight) + ")").toString());
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null other leaves the style unchanged and returns this same instance.
        if (other == null) {
            return this;
        }
        // other's values are passed as overrides, so its specified fields win and its unspecified
        // ones fall back to this style's values.
        return ParagraphStyleKt.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) other;
        // Line height is compared through m_2.a and object fields through null-safe
        // Intrinsics.areEqual, so two null indents count as equal.
        return this.textAlign == paragraphStyle.textAlign  &&
                this.textDirection == paragraphStyle.textDirection  &&
                m_2.a(this.lineHeight, paragraphStyle.lineHeight) &&
                Intrinsics.areEqual(this.textIndent, paragraphStyle.textIndent)  &&
                Intrinsics.areEqual(this.platformStyle, paragraphStyle.platformStyle)  &&
                Intrinsics.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle) &&
                this.lineBreak == paragraphStyle.lineBreak  &&
                this.hyphens == paragraphStyle.hyphens  &&
                Intrinsics.areEqual(this.textMotion, paragraphStyle.textMotion);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals checks them. Each nullable field adds 0 when null
        // and is added before a multiply by 31, while the int and long fields go through q.i_2.b
        // and o3.i_2.c with 31 as the last argument. textMotion comes last, with no final
        // multiply.
        int hashCode = Integer.hashCode(this.textAlign) * 31;
        int b = q.i_2.b(this.textDirection, hashCode, 31);
        n_2[] types = m_2.b;
        int withLineHeight = o3.i_2.c(this.lineHeight, b, 31);
        int withIndent = (withLineHeight + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        int withPlatformStyle = (withIndent + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        int withLineHeightStyle = (withPlatformStyle + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        int withLineBreak = q.i_2.b(this.lineBreak, withLineHeightStyle, 31);
        int withHyphens = q.i_2.b(this.hyphens, withLineBreak, 31);
        return withHyphens + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ParagraphStyle(textAlign=" + TextAlign.a(this.textAlign) +
                ", textDirection=" + TextDirection.a(this.textDirection) +
                ", lineHeight=" + m_2.d(this.lineHeight) +
                ", textIndent=" + this.textIndent +
                ", platformStyle=" + this.platformStyle +
                ", lineHeightStyle=" + this.lineHeightStyle +
                ", lineBreak=" + LineBreak.a(this.lineBreak) +
                ", hyphens=" + Hyphens.a(this.hyphens) +
                ", textMotion=" + this.textMotion + ')';
    }
}
