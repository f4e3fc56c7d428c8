// P0.LineBreak stands for androidx.compose.ui.text.style.LineBreak as its Int: a toString.
package P0;

public final class LineBreak {
    private LineBreak() {
    }

    public static String a(int value) {
        return Impl.toString(androidx.compose.ui.text.style.LineBreak.class, value);
    }
}
