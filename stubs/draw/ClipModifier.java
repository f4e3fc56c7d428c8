// draw.ClipModifier is a readable name of Compose UI's ClipKt (`clip(modifier, shape)` = Modifier.clip): the real clip, as a W.o_2.
package draw;

public final class ClipModifier {
    private ClipModifier() {
    }

    public static W.o_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return W.o_2.of(androidx.compose.ui.draw.ClipKt.clip(W.o_2.unwrap(modifier), shape));
    }
}
