package textstyle;

import androidx.compose.ui.text.PlatformParagraphStyle;

/**
 * The platform part of a paragraph style; equality, hash and text are those of the Compose
 * PlatformParagraphStyle it holds.
 */
public final class LanguageSource {
    public final PlatformParagraphStyle style;

    public LanguageSource(PlatformParagraphStyle style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LanguageSource && style.equals(((LanguageSource) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }

    @Override
    public String toString() {
        return style.toString();
    }
}
