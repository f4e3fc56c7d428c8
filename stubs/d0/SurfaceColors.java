// d0.SurfaceColors is a readable name of d0.N_2's shape as ScreenBlock's background reads it (surface = RectangleShape, d0.N_2.a).
package d0;

public final class SurfaceColors {
    public static final androidx.compose.ui.graphics.Shape surface = N_2.a;

    private SurfaceColors() {
    }
}
