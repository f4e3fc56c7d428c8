// W.Alignment is a readable name of androidx.compose.ui.Alignment (the real interface); Horizontal is one axis' alignment as ScreenBlock types it (`real` the real Alignment.Vertical or Alignment.Horizontal it stands for).
package W;

public interface Alignment extends androidx.compose.ui.Alignment {
    /** One axis' alignment: a Row's vertical one (Alignments.top) or a Column's horizontal one (Alignments.centerStart). */
    final class Horizontal {
        public final Object real;

        Horizontal(Object real) {
            this.real = real;
        }
    }
}
