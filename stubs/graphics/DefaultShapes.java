// graphics.DefaultShapes is a readable name of androidx.compose.ui.graphics.RectangleShapeKt (RECTANGLE = RectangleShape), as graphics.Shapes holds it: the real shape.
package graphics;

public final class DefaultShapes {
    private DefaultShapes() {
    }

    public static final androidx.compose.ui.graphics.Shape RECTANGLE = Shapes.Rectangle;
}
