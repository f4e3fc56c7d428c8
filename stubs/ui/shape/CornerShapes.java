// ui.shape.CornerShapes is a readable name of A.e_2 (RoundedCornerShapeKt: rounded(percent) = RoundedCornerShape(percent)): the real shape.
package ui.shape;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static androidx.compose.ui.graphics.Shape rounded(int percent) {
        return A.e_2.a(percent);
    }
}
