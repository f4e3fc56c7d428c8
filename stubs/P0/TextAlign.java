// P0.TextAlign stands for androidx.compose.ui.text.style.TextAlign as its Int: a toString.
package P0;

public final class TextAlign {
    private TextAlign() {
    }

    public static String a(int value) {
        return Impl.toString(androidx.compose.ui.text.style.TextAlign.class, value);
    }
}
