// scale.ContentScale is a readable name of androidx.compose.ui.layout.ContentScale.Companion (Crop): t0.j_2's, the real scales as t0.i_2.
package scale;

public final class ContentScale {
    private ContentScale() {
    }

    public static final t0.i_2 Crop = t0.j_2.a;
}
