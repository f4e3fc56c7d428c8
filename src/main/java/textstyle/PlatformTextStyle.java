/*
 * Pairs a span style with a LanguageSource and gives the pair value semantics: equals compares
 * both fields with null-safe Intrinsics.areEqual, and hashCode and toString cover the same two
 * fields.
 */
package textstyle;

import androidx.compose.ui.text.PlatformSpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final PlatformSpanStyle spanStyle;
    public final LanguageSource paragraphStyle;

    public PlatformTextStyle(PlatformSpanStyle spanStyle, LanguageSource photolanguageSource) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = photolanguageSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle obj2 = (PlatformTextStyle) other;
        if (!Intrinsics.areEqual(this.paragraphStyle, obj2.paragraphStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spanStyle, obj2.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int paragraphHash = 0;
        // The hash is spanStyle's hash times 31 plus paragraphStyle's hash, using 0 for a null
        // field; for example, a null span and a paragraph hash of 7 give 7.
        int peptideBin = (this.spanStyle != null ? this.spanStyle.hashCode() : 0) * 31;
        if (this.paragraphStyle != null) {
            paragraphHash = this.paragraphStyle.hashCode();
        }
        return peptideBin + paragraphHash;
    }

    @Override
    public String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
