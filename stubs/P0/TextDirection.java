// P0.TextDirection stands for androidx.compose.ui.text.style.TextDirection as its Int: a toString.
package P0;

public final class TextDirection {
    private TextDirection() {
    }

    public static String a(int value) {
        return Impl.toString(androidx.compose.ui.text.style.TextDirection.class, value);
    }
}
