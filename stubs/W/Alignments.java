// W.Alignments is a readable name of androidx.compose.ui.Alignment.Companion as ScreenBlock reads it (top: Alignment.Top, a Row's default; centerStart: Alignment.Start, a Column's default): the real alignments.
package W;

public final class Alignments {
    public static final Alignment.Horizontal top = new Alignment.Horizontal(androidx.compose.ui.Alignment.Companion.getTop());
    public static final Alignment.Horizontal centerStart = new Alignment.Horizontal(androidx.compose.ui.Alignment.Companion.getStart());

    private Alignments() {
    }
}
