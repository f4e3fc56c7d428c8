// scale.ContentScale is a readable name of androidx.compose.ui.layout.ContentScale.Companion (Crop): the real ones.
package scale;

public final class ContentScale {
    private ContentScale() {
    }

    public static final androidx.compose.ui.layout.ContentScale Crop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
}
