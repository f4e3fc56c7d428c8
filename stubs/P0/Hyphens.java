// P0.Hyphens stands for androidx.compose.ui.text.style.Hyphens as its Int: a toString.
package P0;

public final class Hyphens {
    private Hyphens() {
    }

    public static String a(int value) {
        return Impl.toString(androidx.compose.ui.text.style.Hyphens.class, value);
    }
}
